// Stands in for camera2-pipe-integration's focus-metering control, with the AF-region correction the quirks pick.
package camera.control;

import params.ZoomRange;
import workaround.QuirkFlags;

/**
 * Only stores its arguments and offers none of the real focus-metering calls.
 */
public class FocusMeteringControl {
    public final CameraProperties properties;
    public final QuirkFlags afMode;
    public final FlashController flash;
    public final UseCaseThreads threads;
    public final ZoomRange zoomRange;

    public FocusMeteringControl(CameraProperties properties, QuirkFlags afMode, FlashController flash,
            UseCaseThreads threads, ZoomRange zoomRange) {
        this.properties = properties;
        this.afMode = afMode;
        this.flash = flash;
        this.threads = threads;
        this.zoomRange = zoomRange;
    }
}
