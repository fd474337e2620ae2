// Stand-in for CameraX's AudioStream read side.
package capture;

import java.nio.ByteBuffer;

public interface AudioReader {
    PacketInfo read(ByteBuffer buffer);
}
