// Stand-in for CameraX's CameraXExecutors.mainThreadExecutor.
package executor;

import android.os.Handler;
import android.os.Looper;

import executors.HandlerExecutor;

import java.util.concurrent.Executor;

/**
 * A new executor on each call, unlike CameraX's shared one.
 */
public final class MainExecutors {
    public static Executor defaultExecutor() {
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }
}
