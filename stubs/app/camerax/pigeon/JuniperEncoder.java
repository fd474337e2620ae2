// Stand-in for ML Kit's encoder of its Juniper event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class JuniperEncoder extends encoding.EmptyEncoder {
    public static final JuniperEncoder INSTANCE = new JuniperEncoder();
}
