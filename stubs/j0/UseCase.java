// Stand-in for CameraX's UseCase: the base of Preview, ImageCapture and ImageAnalysis; bound to a
// camera by the camera provider.
package j0;

public abstract class UseCase {
    public f1.Camera camera;

    public void onBound(f1.Camera boundCamera) {
        this.camera = boundCamera;
    }

    public void onUnbound() {
        this.camera = null;
    }
}
