// Stand-in for ML Kit's encoder of its PreviewController event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PreviewControllerEncoder extends encoding.EmptyEncoder {
    public static final PreviewControllerEncoder INSTANCE = new PreviewControllerEncoder();
}
