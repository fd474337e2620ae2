// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler: handles one binary message and
// answers it through the reply.
package tasks;

import java.nio.ByteBuffer;

import channels.BinaryReply;

public interface BinaryHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
