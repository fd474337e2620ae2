// Stand-in for CameraX's EncoderImpl as the Recorder uses it.
package encoder;

import android.media.MediaFormat;

public class RecorderSession {
    public Object info = new CameraEntry();
    public MediaFormat mediaFormat = new MediaFormat();
    public boolean started;
    public boolean paused;

    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        paused = true;
    }
}
