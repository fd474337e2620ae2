// Stand-in for Flutter's BinaryMessenger as the event channels use it: sends an encoded message to
// the Dart side and registers the handler of the Dart side's listen/cancel requests.
package messaging;

import eventstore.ChannelBridge;

import java.nio.ByteBuffer;

public interface Messenger {
    void send(String channel, ByteBuffer message);

    void setStreamHandler(String channel, ChannelBridge requests);
}
