package camerabridge;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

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
                ((LiveData) args.get(0)).observe((Observer) args.get(1));
                return null;
            case 1:
                ((LiveData) args.get(0)).removeObservers();
                return null;
            case 2:
                return ((LiveData) args.get(0)).getValue();
            default:
                return ((p0.CameraInfoImpl) args.get(0)).zoomInfo.getZoomState();
        }
    }
}
