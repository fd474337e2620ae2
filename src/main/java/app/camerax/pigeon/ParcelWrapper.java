/*
 * Keeps helper.target as payload, cast to CaptureState; any other type throws ClassCastException.
 */
package app.camerax.pigeon;

import camera.feature.CameraFeatureHelper;

public final class ParcelWrapper {
    public final CaptureState payload;

    public ParcelWrapper(CameraFeatureHelper helper) {
        payload = (CaptureState) helper.target;
    }
}
