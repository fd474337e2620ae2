// Stand-in for CameraX's VideoEncoderInfo.
package encoder;

import android.util.Range;

public class VideoEncoderInfo {
    /**
     * A fixed range, unlike CameraX, which reads the codec's limits.
     */
    public Range<Integer> bitrateRange() {
        return new Range<>(1, Integer.MAX_VALUE);
    }
}
