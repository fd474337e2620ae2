// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common): sends binary messages on named
// channels and registers the handlers that answer them.
package channels;

import java.nio.ByteBuffer;

import tasks.BinaryHandler;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryHandler handler);
}
