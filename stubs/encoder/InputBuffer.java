// Stand-in for CameraX's encoder InputBuffer.
package encoder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class InputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean();
    public final ByteBuffer buffer;
    public boolean submitted;

    public InputBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Drops the timestamp, unlike CameraX, which keeps it for submit.
     */
    public void setTimestampUs(long timestampUs) {
    }

    public boolean submit() {
        submitted = true;
        return terminated.compareAndSet(false, true);
    }

    public boolean cancel() {
        return terminated.compareAndSet(false, true);
    }
}
