// Stands in for camera2-pipe-integration's torch control.
package camera.control;

/**
 * Stores arguments only; no torch calls.
 */
public class TorchController {
    public final CameraProperties properties;
    public final FlashController flash;
    public final UseCaseThreads threads;

    public TorchController(CameraProperties properties, FlashController flash, UseCaseThreads threads) {
        this.properties = properties;
        this.flash = flash;
        this.threads = threads;
    }
}
