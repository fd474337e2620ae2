package camerabridge;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import java.util.List;

/**
 * LiveData: 0 observe (the observer gets the current value, then each new one), 1 removeObservers,
 * 2 getValue; 3 is CameraInfo.getZoomState, the LiveData Dart observes.
 */
public final class LiveDataHandler extends PigeonHandler {
    public LiveDataHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                ((a0_2) args.get(0)).observe((c0_2) args.get(1));
                return null;
            case 1:
                ((a0_2) args.get(0)).removeObservers();
                return null;
            case 2:
                return ((a0_2) args.get(0)).d();
            default:
                return ((p0.b) args.get(0)).b.N();
        }
    }
}
