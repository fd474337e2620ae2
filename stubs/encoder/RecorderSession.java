// Stands in for CameraX's encoder as its input-buffer callback reads it.
package encoder;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class RecorderSession {
    public interface TimeProvider {
        long now();
    }

    public TimeProvider timeProvider = () -> System.nanoTime() / 1000;
    public Executor executor = Runnable::run;

    public final Set pendingRequests = new HashSet();
    public final Set activeSignals = new HashSet();
    // 1 CONFIGURED ... 8 ERROR, 9 RELEASED
    public int state = 1;
    public int lastError = -1;

    public void handleError(int error, String message, Throwable cause) {
        onError(error, message, cause);
    }

    public void onError(int error, String message, Throwable cause) {
        lastError = error;
        state = 8;
    }
}
