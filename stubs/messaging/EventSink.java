// Stand-in for Flutter's EventChannel event sink: sends each event to the Dart side while it is the
// active sink of its channel and not closed.
package messaging;

import channels.BinaryMessenger;

import eventstore.ChannelBridge;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class EventSink {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ChannelBridge bridge;

    public EventSink(ChannelBridge bridge) {
        this.bridge = bridge;
    }

    public void success(Object event) {
        if (closed.get() || ((AtomicReference) bridge.value).get() != this) {
            return;
        }
        ChannelBridge channel = (ChannelBridge) bridge.delegate;
        ((BinaryMessenger) channel.messenger).send((String) channel.value, ((StandardMethodCodec) channel.delegate).encodeSuccess(event));
    }
}
