package app.channel;

import java.util.List;

/**
 * FocusMeteringActionBuilder: 0 pigeon_defaultConstructor, 1 withMode, 2 addPoint,
 * 3 addPointWithMode, 4 disableAutoCancel, 5 build. The stand-in camera meters one point, in
 * every mode.
 */
public final class FocusMeteringActionHandler extends PigeonHandler {
    public FocusMeteringActionHandler(c_2 api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
            case 1:
                return create(args, new j0.f0_2((j0.MeteringPoint) args.get(1)));
            case 2:
            case 3:
                throw new IllegalStateException("The camera meters one point");
            case 4:
                ((j0.f0_2) args.get(0)).d = 0L;
                return null;
            default:
                return new j0.g0_2((j0.f0_2) args.get(0));
        }
    }
}
