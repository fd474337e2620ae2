// Stand-in for CameraX's ImageCaptureConfig options: O capture mode, W JPEG quality.
package p0;

public final class e1_2 {
    public static final f_2 O = new f_2("camerax.core.imageCapture.captureMode");
    public static final f_2 W = new f_2("camerax.core.imageCapture.jpegCompressionQuality");

    private e1_2() {
    }
}
