// Stand-in for CameraX's SessionConfig.OutputConfig.
package surface;

import camera.DynamicRangeSpec;

import java.util.List;

public final class OutputSurfaceConfig {
    public final ProcessedSurface surface;
    public final List sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final DynamicRangeSpec dynamicRange;

    public OutputSurfaceConfig(ProcessedSurface surface, List sharedSurfaces, int mirrorMode, int surfaceGroupId,
            DynamicRangeSpec dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
