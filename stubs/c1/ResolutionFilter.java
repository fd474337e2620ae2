// Stand-in for CameraX's ResolutionFilter: orders or narrows the supported sizes.
package c1;

import android.util.Size;

import java.util.List;

public interface ResolutionFilter {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
