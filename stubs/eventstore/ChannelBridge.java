// Stand-in for three merged library types. Kind 0 (messenger, name, codec): Flutter's EventChannel,
// or with send() its BasicMessageChannel. Kind 1 (channel, handler): the channel's handler of the
// Dart side's "listen"/"cancel" calls, value holding the active sink. Kind 2 (store, list, context):
// a datatransport event-store cursor callback.
package eventstore;

import channel.MethodCall;

import channels.BinaryMessenger;
import channels.BinaryReply;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import messaging.EventSink;
import messaging.StandardMethodCodec;
import messaging.StreamHandler;

import replies.ReplyAdapter;

import tasks.BinaryHandler;

public final class ChannelBridge implements BinaryHandler {
    public final int kind;
    public final Object messenger;
    public final Object value;
    public final Object delegate;
    public StreamHandler handler;

    public ChannelBridge(Object messenger, Object value, Object delegate, int kind) {
        this.kind = kind;
        this.messenger = messenger;
        this.value = value;
        this.delegate = delegate;
    }

    public ChannelBridge(BinaryMessenger messenger, String name, StandardMethodCodec codec) {
        this(messenger, name, codec, 0);
    }

    private ChannelBridge(ChannelBridge channel, StreamHandler handler) {
        this(null, new AtomicReference<EventSink>(), channel, 1);
        this.handler = handler;
    }

    /** Kind 0: a null handler stops answering the Dart side. */
    public void setHandler(StreamHandler handler) {
        ((BinaryMessenger) messenger).setMessageHandler((String) value, handler == null ? null : new ChannelBridge(this, handler));
    }

    /** Kind 0 as a message channel: the message goes to the Dart side, whose answer goes to reply. */
    public void send(Object message, ReplyAdapter reply) {
        StandardMethodCodec codec = (StandardMethodCodec) delegate;
        ((BinaryMessenger) messenger).send((String) value, codec.encodeMessage(message),
                answer -> reply.reply(codec.decodeMessage(answer)));
    }

    /** Kind 1: "listen" opens a new sink (a sink still open is cancelled first), "cancel" closes it. */
    @Override
    public void onMessage(ByteBuffer message, BinaryReply reply) {
        ChannelBridge channel = (ChannelBridge) delegate;
        StandardMethodCodec codec = (StandardMethodCodec) channel.delegate;
        MethodCall call = codec.decodeMethodCall(message);
        AtomicReference<EventSink> activeSink = (AtomicReference<EventSink>) value;
        if (call.method.equals("listen")) {
            EventSink sink = new EventSink(this);
            if (activeSink.getAndSet(sink) != null) {
                handler.onCancel();
            }
            handler.onListen(sink);
            reply.reply(codec.encodeSuccess(null));
        } else if (call.method.equals("cancel")) {
            if (activeSink.getAndSet(null) == null) {
                reply.reply(codec.encodeError("error", "No active stream to cancel", null));
                return;
            }
            handler.onCancel();
            reply.reply(codec.encodeSuccess(null));
        } else {
            reply.reply(null);
        }
    }
}
