// Stand-in for CameraX's ImageCaptureConfig options: capture mode and JPEG quality.
package p0;

public final class ImageCaptureConfig {
    public static final ConfigOption OPTION_IMAGE_CAPTURE_MODE = new ConfigOption("camerax.core.imageCapture.captureMode");
    public static final ConfigOption OPTION_JPEG_COMPRESSION_QUALITY = new ConfigOption("camerax.core.imageCapture.jpegCompressionQuality");

    private ImageCaptureConfig() {
    }
}
