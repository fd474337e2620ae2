// Stand-in for CameraX's AudioSource: state (1 CONFIGURED, 2 STARTED, 3 RELEASED) and its callback.
package audio;

import java.util.concurrent.Executor;

public class AudioSource {
    public int state = 1;
    public Executor callbackExecutor;
    public Object callback;
}
