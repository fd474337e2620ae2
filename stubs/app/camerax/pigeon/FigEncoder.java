// Stand-in for ML Kit's encoder of its Fig event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FigEncoder extends encoding.EmptyEncoder {
    public static final FigEncoder INSTANCE = new FigEncoder();
}
