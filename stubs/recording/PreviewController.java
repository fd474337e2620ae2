// Stand-in for CameraX's Preview use case: its current surface provider.
package recording;

import observers.SurfaceProvider;

public class PreviewController {
    public SurfaceProvider surfaceProvider;

    public void updateSurface() {
    }
}
