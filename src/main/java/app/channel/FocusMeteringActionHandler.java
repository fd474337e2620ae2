package app.channel;

import java.util.List;

/**
 * FocusMeteringActionBuilder: 0 pigeon_defaultConstructor, 1 withMode, 2 addPoint,
 * 3 addPointWithMode, 4 disableAutoCancel, 5 build. Each point is kept with its mode: Dart's
 * MeteringMode ae, af, awb as CameraX's FLAG_AE, FLAG_AF, FLAG_AWB; without one, all three.
 */
public final class FocusMeteringActionHandler extends PigeonHandler {
    private static final int[] FLAGS = {2, 1, 4};

    public FocusMeteringActionHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                j0.MeteringPoint point = (j0.MeteringPoint) args.get(1);
                int mode = kind % 2 == 0 ? 7 : FLAGS[((Number) args.get(2)).intValue()];
                if (kind < 2) {
                    return create(args, new j0.FocusMeteringActionBuilder(point, mode));
                }
                ((j0.FocusMeteringActionBuilder) args.get(0)).addPoint(point, mode);
                return null;
            case 4:
                ((j0.FocusMeteringActionBuilder) args.get(0)).d = 0L;
                return null;
            default:
                return new j0.FocusMeteringAction((j0.FocusMeteringActionBuilder) args.get(0));
        }
    }
}
