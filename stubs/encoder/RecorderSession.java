// Stands in for CameraX's encoder as its input-buffer callback reads it.
package encoder;

import java.util.concurrent.Executor;

public class RecorderSession {
    public interface TimeProvider {
        long now();
    }

    public TimeProvider timeProvider = () -> System.nanoTime() / 1000;
    public Executor executor = Runnable::run;

    public void handleError(int error, String message, Throwable cause) {
    }
}
