// Stands in for CameraX camera2's TorchFlashRequiredFor3aUpdateQuirk (a marker quirk).
package androidx.camera.camera2.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
}
