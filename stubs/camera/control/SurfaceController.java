// Stands in for a camera2-pipe-integration control built from the camera's characteristics and the flash control.
package camera.control;

import camera.pipe.CameraCharacteristicsWrapper;

public class SurfaceController {
    public final CameraCharacteristicsWrapper characteristics;
    public final FlashController flash;
    public final UseCaseThreads threads;
    public final UseCaseLifecycle lifecycle;

    public SurfaceController(CameraCharacteristicsWrapper characteristics, FlashController flash,
            UseCaseThreads threads, UseCaseLifecycle lifecycle) {
        this.characteristics = characteristics;
        this.flash = flash;
        this.threads = threads;
        this.lifecycle = lifecycle;
    }
}
