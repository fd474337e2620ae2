// Stand-in for CameraX's FocusMeteringAction: the builder's points, each with its metering mode.
package j0;

import java.util.ArrayList;
import java.util.List;

public final class FocusMeteringAction {
    public final List<MeteringPoint> points;
    public final List<Integer> modes;

    public FocusMeteringAction(FocusMeteringActionBuilder builder) {
        this.points = new ArrayList<>(builder.points);
        this.modes = new ArrayList<>(builder.modes);
    }
}
