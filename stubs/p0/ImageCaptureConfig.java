// Stand-in for CameraX's ImageCaptureConfig options: O capture mode, W JPEG quality.
package p0;

public final class ImageCaptureConfig {
    public static final ConfigOption O = new ConfigOption("camerax.core.imageCapture.captureMode");
    public static final ConfigOption W = new ConfigOption("camerax.core.imageCapture.jpegCompressionQuality");

    private ImageCaptureConfig() {
    }
}
