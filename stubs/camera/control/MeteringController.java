// Stands in for camera2-pipe-integration's 3A (metering) control, with the torch-for-3A workaround the quirks pick.
package camera.control;

import workaround.QuirkFlags;

public class MeteringController {
    public final CameraProperties properties;
    public final FlashController flash;
    public final UseCaseThreads threads;
    public final TorchController torch;
    public final QuirkFlags torchMode;

    public MeteringController(CameraProperties properties, FlashController flash, UseCaseThreads threads,
            TorchController torch, QuirkFlags torchMode) {
        this.properties = properties;
        this.flash = flash;
        this.threads = threads;
        this.torch = torch;
        this.torchMode = torchMode;
    }
}
