// Stand-in for Flutter's BinaryMessenger.BinaryReply: receives the answer to one binary message
// (null for an empty answer).
package channels;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
