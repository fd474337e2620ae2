// Stand-in for the event-channel part of Flutter's binary messenger: the app's event channels
// register here, and the Dart side (tests, the start example) listens to a channel and receives its
// decoded events; null marks the end of the stream.
package host;

import eventstore.ChannelBridge;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import messaging.MessageCodec;
import messaging.Messenger;

public final class EventMessenger implements Messenger {
    private final Map<String, ChannelBridge> requestHandlers = new HashMap<>();
    private final Map<String, Consumer<Object>> listeners = new HashMap<>();
    private final MessageCodec codec = new MessageCodec();

    @Override
    public void setStreamHandler(String channel, ChannelBridge requests) {
        if (requests == null) {
            requestHandlers.remove(channel);
        } else {
            requestHandlers.put(channel, requests);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        Consumer<Object> listener = listeners.get(channel);
        if (listener != null) {
            listener.accept(message == null ? null : codec.decodeEnvelope(message));
        }
    }

    /** The Dart side listens; false when no handler is registered on the channel. */
    public boolean listen(String channel, Consumer<Object> listener) {
        ChannelBridge requests = requestHandlers.get(channel);
        if (requests == null) {
            return false;
        }
        listeners.put(channel, listener);
        requests.onListen();
        return true;
    }

    public void cancel(String channel) {
        listeners.remove(channel);
        ChannelBridge requests = requestHandlers.get(channel);
        if (requests != null) {
            requests.onCancel();
        }
    }
}
