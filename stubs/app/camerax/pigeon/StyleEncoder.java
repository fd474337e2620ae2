// Stand-in for ML Kit's encoder of its Style event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class StyleEncoder extends encoding.EmptyEncoder {
    public static final StyleEncoder INSTANCE = new StyleEncoder();
}
