// Stand-in for camera-pipe's Threads: the camera executor (lazily made) and handler.
package camerathread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CameraThreadConfig {
    /** Kotlin's Lazy as the camera code reads it. */
    public static final class Lazy {
        private final Executor value;

        Lazy(Executor value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy executorLazy = new Lazy(handler::post);

    public Handler handler() {
        return handler;
    }
}
