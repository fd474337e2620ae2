// Stand-in for CameraX's Preview use case: its current surface provider.
package recording;

import observers.SurfaceProvider;

public class Preview {
    public SurfaceProvider surfaceProvider;

    public void updateSurface() {
    }
}
