// Stand-in for CameraX's FocusMeteringAction.Builder: each point with its metering mode (FLAG_AF 1, FLAG_AE 2,
// FLAG_AWB 4; all three unless one is given) and d, the auto-cancel delay (ms).
package j0;

import java.util.ArrayList;
import java.util.List;

public final class FocusMeteringActionBuilder {
    public final List<MeteringPoint> points = new ArrayList<>();
    public final List<Integer> modes = new ArrayList<>();
    public long d = 5000L;

    public FocusMeteringActionBuilder(MeteringPoint point) {
        this(point, 7);
    }

    public FocusMeteringActionBuilder(MeteringPoint point, int mode) {
        addPoint(point, mode);
    }

    public void addPoint(MeteringPoint point, int mode) {
        points.add(point);
        modes.add(mode);
    }
}
