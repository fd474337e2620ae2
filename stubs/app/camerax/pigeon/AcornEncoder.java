// Stand-in for ML Kit's encoder of its Acorn event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AcornEncoder extends encoding.EmptyEncoder {
    public static final AcornEncoder INSTANCE = new AcornEncoder();
}
