// Stand-in for ML Kit's encoder of its Mesa event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MesaEncoder extends encoding.EmptyEncoder {
    public static final MesaEncoder INSTANCE = new MesaEncoder();
}
