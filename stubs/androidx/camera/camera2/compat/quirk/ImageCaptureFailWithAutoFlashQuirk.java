// Stands in for CameraX camera2's ImageCaptureFailWithAutoFlashQuirk (a marker quirk).
package androidx.camera.camera2.compat.quirk;

public final class ImageCaptureFailWithAutoFlashQuirk {
}
