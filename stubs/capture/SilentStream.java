// Stand-in for CameraX's SilentAudioStream: reads give silence.
package capture;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class SilentStream implements AudioReader {
    public final AtomicBoolean stopped = new AtomicBoolean(true);

    public void start() {
        stopped.set(false);
    }

    /**
     * Reads ignore stopped and return at once, unpaced.
     */
    @Override
    public PacketInfo read(ByteBuffer buffer) {
        int size = buffer.remaining();
        int position = buffer.position();
        buffer.put(new byte[size]);
        buffer.position(position);
        return new PacketInfo(size, System.nanoTime());
    }
}
