// Stands in for CameraX's encoder InputBuffer.
package encoder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class RecorderListener {
    public final AtomicBoolean terminated = new AtomicBoolean();
    public final CompletableFuture terminationFuture = new CompletableFuture();
    public boolean endOfStream;

    /**
     * Ignores the time, unlike CameraX, which keeps it.
     */
    public void setPresentationTime(long timeUs) {
    }

    public void submit() {
        if (terminated.compareAndSet(false, true)) {
            terminationFuture.complete(null);
        }
    }
}
