// Stand-in for CameraX's QualitySelector: the video qualities in order of preference and the
// fallback strategy. getResolution answers null: the stand-in camera records no video, so it
// supports no quality.
package recorder;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelector {
    public final List<Integer> qualities;
    public final Object fallbackStrategy;

    public QualitySelector(List<Integer> qualities, Object fallbackStrategy) {
        this.qualities = new ArrayList<>(qualities);
        this.fallbackStrategy = fallbackStrategy;
    }

    public static Size getResolution(Object cameraInfo, int quality) {
        return null;
    }
}
