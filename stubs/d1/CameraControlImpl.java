// Stand-in for CameraX's CameraControl implementation: the zoom ratio is kept in the camera's zoom state
// (a ratio out of the camera's range is refused); focus and metering locks the lens on an autofocus point
// inside the sensor (an action without one only meters, which succeeds); an exposure compensation index
// outside the camera's AE compensation range is refused; torch, zoom and the last focus action are kept.
package d1;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public final class CameraControlImpl implements p0.CameraControl {
    public final p0.CameraInfoImpl info;
    public boolean torch;
    public j0.FocusMeteringAction lastFocus;

    public CameraControlImpl(p0.CameraInfoImpl info) {
        this.info = info;
    }

    public void enableTorch(boolean enabled) {
        torch = enabled;
    }

    public void setZoomRatio(float ratio) {
        u.ZoomState state = (u.ZoomState) info.zoomInfo.zoomState.getValue();
        if (ratio < state.b() || ratio > state.a()) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + state.b() + " , " + state.a() + "]");
        }
        info.zoomInfo.zoomState.setValue(new u.ZoomState(ratio, state.b(), state.a()));
    }

    public cameracore.FocusMeteringResult startFocusAndMetering(j0.FocusMeteringAction action) {
        lastFocus = action;
        if (action == null) {
            return null;
        }
        boolean autofocus = false;
        boolean locked = false;
        for (int n = 0; n < action.points.size(); n++) {
            j0.MeteringPoint point = action.points.get(n);
            if ((action.modes.get(n) & 1) != 0) {
                autofocus = true;
                locked |= point != null && point.x >= 0 && point.x <= 1 && point.y >= 0 && point.y <= 1;
            }
        }
        return new cameracore.FocusMeteringResult(!autofocus || locked);
    }

    public int setExposureCompensationIndex(int index) {
        Range<Integer> range = (Range<Integer>) camera2interop.Camera2CameraInfo.from(info)
                .getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (!range.contains(index)) {
            throw new IllegalArgumentException("Requested ExposureCompensation " + index + " is not within valid range [" + range.getLower() + ".." + range.getUpper() + "]");
        }
        return index;
    }
}
