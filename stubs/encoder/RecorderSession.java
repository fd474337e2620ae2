// Stand-in for CameraX's EncoderImpl as the Recorder and its input-buffer callback use it.
package encoder;

import android.media.MediaFormat;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class RecorderSession {
    public interface TimeProvider {
        long now();
    }

    public TimeProvider timeProvider = () -> System.nanoTime() / 1000;
    public Executor executor = Runnable::run;
    public Object info = new VideoEncoderInfo();
    public MediaFormat mediaFormat = new MediaFormat();
    public boolean started;
    public boolean paused;

    public String tag = "Encoder";
    public Object input;
    public boolean surfaceRemoved;
    public boolean useStop;
    public boolean codecReset;
    public android.media.MediaCodec codec;
    public int restarts;
    public final Set pendingRequests = new HashSet();
    public final Set activeSignals = new HashSet();
    // 1 CONFIGURED ... 8 ERROR, 9 RELEASED
    public int state = 1;

    public void handleError(int error, String message, Throwable cause) {
        onError(error, message, cause);
    }

    /**
     * Only sets state 8; CameraX's EncoderImpl also reports the error to its encoder callback.
     */
    public void onError(int error, String message, Throwable cause) {
        state = 8;
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void releaseCodec() {
        codec.release();
        setState(9);
    }

    public void resetCodec() {
        codecReset = true;
    }

    public void clearPendingStop() {
    }

    public void restart() {
        restarts++;
        start();
    }
}
