// Stand-in for CameraX's VideoEncoderSession setup callback: a failed setup ends the session.
package callbacks;

import futures.FutureCallback;
import recorder.EncoderSession;

public class SessionCallback implements FutureCallback {
    public final EncoderSession session;
    public final int kind;

    public SessionCallback(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        session.terminate();
    }
}
