// Stand-in for CameraX's AudioStream: there is no microphone here, so start() fails.
package capture;

import java.nio.ByteBuffer;

public class AudioStream implements AudioReader {
    public void start() throws AudioStreamException {
        throw new AudioStreamException("No audio input device");
    }

    @Override
    public PacketInfo read(ByteBuffer buffer) {
        return new PacketInfo(0, System.nanoTime());
    }
}
