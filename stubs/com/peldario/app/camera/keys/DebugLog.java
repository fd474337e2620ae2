// Stands in for CameraX's Logger used by the muxer path.
package com.peldario.app.camera.keys;

import android.util.Log;

import com.peldario.app.camera.capture.CaptureException;

public final class DebugLog {
    public static void logException(CaptureException e) {
        Log.e("CameraX", "capture request failed", e);
    }
}
