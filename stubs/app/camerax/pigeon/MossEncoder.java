// Stand-in for ML Kit's encoder of its Moss event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MossEncoder extends encoding.EmptyEncoder {
    public static final MossEncoder INSTANCE = new MossEncoder();
}
