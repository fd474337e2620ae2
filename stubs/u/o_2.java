// Stands in for CameraX's camera2 capture-callback wrapper: a is the wrapped callback.
package u;

import android.hardware.camera2.CameraCaptureSession;

public final class o_2 {
    public final CameraCaptureSession.CaptureCallback a;

    public o_2(CameraCaptureSession.CaptureCallback callback) {
        this.a = callback;
    }
}
