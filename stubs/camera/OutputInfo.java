// Stand-in for CameraX's SurfaceOutput camera input info: size, crop, camera, rotation, mirroring.
package camera;

import android.graphics.Rect;
import android.util.Size;

import surface.CameraEndpoint;

public final class OutputInfo {
    public final Size size;
    public final Rect cropRect;
    public final CameraEndpoint camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutputInfo(Size size, Rect cropRect, CameraEndpoint camera, int rotationDegrees, boolean mirroring) {
        this.size = size;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
