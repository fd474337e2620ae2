// Stand-in for ML Kit's encoder of its ImageAnalysisPigeon event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ImageAnalysisPigeonEncoder extends encoding.EmptyEncoder {
    public static final ImageAnalysisPigeonEncoder INSTANCE = new ImageAnalysisPigeonEncoder();
}
