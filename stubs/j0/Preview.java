// Stand-in for CameraX's Preview use case: I sets the surface provider the frames are shown on.
package j0;

public final class Preview extends UseCase {
    public final p0.OptionsBundle config;
    public Object surfaceProvider;

    public Preview(p0.OptionsBundle config) {
        this.config = config;
    }

    public void I(Object provider) {
        this.surfaceProvider = provider;
        show();
    }

    @Override
    public void onBound(f1.Camera boundCamera) {
        super.onBound(boundCamera);
        show();
    }

    private void show() {
        if (camera != null && surfaceProvider instanceof r1.k) {
            ((r1.k) surfaceProvider).showFrame(FrameSource.frame());
        }
    }
}
