// Stand-in for ML Kit's encoder of its MeteringRectangleConverter event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MeteringRectangleConverterEncoder extends encoding.EmptyEncoder {
    public static final MeteringRectangleConverterEncoder INSTANCE = new MeteringRectangleConverterEncoder();
}
