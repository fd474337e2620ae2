/*
 * Runs a camera control action for one Dart message and answers it through a CameraFeatureHelper
 * callback. b builds the callback, whose sink turns a Failure into an error reply and any other
 * value into a result reply, and then runs call on the message. A throw from call goes to
 * onFailure and a normal return goes to onSuccess.
 */
package s9;

import app.camerax.pigeon.PigeonReplies;
import app.channel.PigeonHandler;
import app.channel.ResponseSink;
import app.channel.PigeonApi;
import app.util.Failure;

import camera.feature.CameraFeatureHelper;

import java.util.List;

/**
 * CameraControl: 0 enableTorch, 1 setZoomRatio, 2 startFocusAndMetering, 3 cancelFocusAndMetering,
 * 4 setExposureCompensationIndex (answers the index set), each answered as the camera control reports.
 * The outcome of each call goes through the plugin's future callback (CameraFeatureHelper kinds 7 to
 * 10) to the reply.
 */
public final class CameraControlHandler extends PigeonHandler {
    /**
     * Indexed by kind to choose the CameraFeatureHelper kind: kinds 0 and 3 use 7, kind 1 uses 8,
     * kind 2 uses 9 and kind 4 uses 10. A kind of 5 or more throws ArrayIndexOutOfBoundsException
     * when b builds the callback.
     */
    private static final int[] CALLBACK_KINDS = {7, 8, 9, 7, 10};

    public CameraControlHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    public void b(Object message, m1.c_2 reply) {
        // The callback is built before call runs, so a throw from call still has somewhere to
        // report to.
        CameraFeatureHelper callback = new CameraFeatureHelper(new ResponseSink(value -> {
            reply.o(value instanceof Failure ? PigeonReplies.wrapError(((Failure) value).exception) : PigeonReplies.wrapResult(value));
            return kotlin.Unit.INSTANCE;
        }), CALLBACK_KINDS[kind]);
        Object result;
        // Catching Throwable also routes cast errors from bad arguments, such as a non-Boolean at
        // args[1], to onFailure instead of out of b.
        try {
            result = call((List) message);
        } catch (Throwable throwable) {
            callback.onFailure(throwable);
            return;
        }
        callback.onSuccess(result);
    }

    @Override
    protected Object call(List args) {
        // The cast runs before the switch, so every kind needs the control at args[0].
        d1.CameraControlImpl control = (d1.CameraControlImpl) args.get(0);
        switch (kind) {
            case 0:
                control.enableTorch((Boolean) args.get(1));
                return null;
            case 1:
                control.setZoomRatio(((Number) args.get(1)).floatValue());
                return null;
            case 2:
                return control.startFocusAndMetering((j0.FocusMeteringAction) args.get(1));
            case 3:
                control.startFocusAndMetering(null);
                return null;
            // Any kind above 3 takes this branch and passes on whatever
            // setExposureCompensationIndex returns.
            default:
                return control.setExposureCompensationIndex(((Number) args.get(1)).intValue());
        }
    }
}
