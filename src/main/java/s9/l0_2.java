package s9;

import app.channel.PigeonHandler;
import app.channel.c_2;

import java.util.List;

/**
 * CameraControl: 0 enableTorch, 1 setZoomRatio, 2 startFocusAndMetering, 3 cancelFocusAndMetering,
 * 4 setExposureCompensationIndex (answers the index set).
 */
public final class l0_2 extends PigeonHandler {
    public l0_2(c_2 api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        d1.m_2 control = (d1.m_2) args.get(0);
        switch (kind) {
            case 0:
                control.p((Boolean) args.get(1));
                return null;
            case 1:
                control.i(((Number) args.get(1)).floatValue());
                return null;
            case 2:
                j0.g0_2 action = (j0.g0_2) args.get(1);
                control.e(action);
                return new j0.FocusMeteringResult(action != null);
            case 3:
                control.e(null);
                return null;
            default:
                return ((Number) args.get(1)).longValue();
        }
    }
}
