// Stand-in for CameraX's QualitySelector: the video qualities in order of preference. getResolution
// answers null: the stand-in camera records no video, so it supports no quality.
package recorder;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelector {
    public final List<Integer> qualities;

    public QualitySelector(List<Integer> qualities, Object fallbackStrategy) {
        this.qualities = new ArrayList<>(qualities);
    }

    public static Size getResolution(Object cameraInfo, int quality) {
        return null;
    }
}
