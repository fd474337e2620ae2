// Stands in for CameraX camera2's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk (a marker quirk).
package androidx.camera.camera2.compat.quirk;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
