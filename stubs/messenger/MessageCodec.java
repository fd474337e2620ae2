// Stand-in for Flutter's MessageCodec: turns a message into bytes and back.
package messenger;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
