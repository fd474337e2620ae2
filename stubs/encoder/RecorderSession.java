// Stand-in for CameraX's EncoderImpl as the Recorder and its input-buffer callback use it.
package encoder;

import android.media.MediaFormat;

import java.util.concurrent.Executor;

public class RecorderSession {
    public interface TimeProvider {
        long now();
    }

    public TimeProvider timeProvider = () -> System.nanoTime() / 1000;
    public Executor executor = Runnable::run;
    public Object info = new CameraEntry();
    public MediaFormat mediaFormat = new MediaFormat();
    public boolean started;
    public boolean paused;

    public void handleError(int error, String message, Throwable cause) {
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        paused = true;
    }
}
