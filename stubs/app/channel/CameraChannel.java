// Stand-in for the CameraX Flutter plugin's system-services Flutter API: the camera errors it would
// send to Dart.
package app.channel;

import android.os.Handler;

public class CameraChannel {
    /** The binary messenger's platform thread. */
    public static final class Messenger {
        public final Handler handler;

        public Messenger(Handler handler) {
            this.handler = handler;
        }
    }

    public final Messenger messenger;

    public CameraChannel(Messenger messenger) {
        this.messenger = messenger;
    }

    public void sendCameraError(String description) {
    }
}
