// Stand-in for ML Kit's encoder of its Arrow event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ArrowEncoder extends encoding.EmptyEncoder {
    public static final ArrowEncoder INSTANCE = new ArrowEncoder();
}
