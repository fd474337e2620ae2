// Stands in for camera2-pipe-integration's flash control, with the auto-flash workaround the quirks pick.
package camera.control;

import workaround.QuirkFlags;

public class FlashController {
    public final CameraProperties properties;
    public final QuirkFlags flashMode;
    public final UseCaseThreads threads;

    public FlashController(CameraProperties properties, QuirkFlags flashMode, UseCaseThreads threads) {
        this.properties = properties;
        this.flashMode = flashMode;
        this.threads = threads;
    }
}
