// Stands in for CameraX camera2's AfRegionFlipHorizontallyQuirk (a marker quirk).
package androidx.camera.camera2.compat.quirk;

public final class AfRegionFlipHorizontallyQuirk {
}
