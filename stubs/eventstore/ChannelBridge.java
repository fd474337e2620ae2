// Stand-in for three merged library types. Kind 0 (messenger, name, codec): Flutter's EventChannel,
// or with send() its BasicMessageChannel. Kind 1 (channel, handler): the channel's handler of the
// Dart side's listen/cancel requests, value holding the active sink. Kind 2 (store, list, context):
// a datatransport event-store cursor callback.
package eventstore;

import java.util.concurrent.atomic.AtomicReference;

import messaging.ErrorConsumer;
import messaging.MessageCodec;
import messaging.Messenger;
import messaging.SurfaceTextureListener;

import replies.ReplyAdapter;

public final class ChannelBridge {
    public final int kind;
    public final Object messenger;
    public final Object value;
    public final Object delegate;
    public SurfaceTextureListener handler;

    public ChannelBridge(Object messenger, Object value, Object delegate, int kind) {
        this.kind = kind;
        this.messenger = messenger;
        this.value = value;
        this.delegate = delegate;
    }

    public ChannelBridge(Messenger messenger, String name, MessageCodec codec) {
        this(messenger, name, codec, 0);
    }

    private ChannelBridge(ChannelBridge channel, SurfaceTextureListener handler) {
        this(null, new AtomicReference<ErrorConsumer>(), channel, 1);
        this.handler = handler;
    }

    /** Kind 0: a null handler stops answering listen requests. */
    public void setHandler(SurfaceTextureListener handler) {
        ((Messenger) messenger).setStreamHandler((String) value, handler == null ? null : new ChannelBridge(this, handler));
    }

    /** Kind 0 as a message channel: the message goes to the Dart side; no answer comes back here. */
    public void send(Object message, ReplyAdapter reply) {
        ((Messenger) messenger).send((String) value, ((MessageCodec) delegate).encodeSuccess(message));
    }

    /** Kind 1: the Dart side listens; a sink still open is cancelled first. */
    public void onListen() {
        ErrorConsumer sink = new ErrorConsumer(this);
        if (((AtomicReference<ErrorConsumer>) value).getAndSet(sink) != null) {
            handler.onCancel();
        }
        handler.onListen(sink);
    }

    /** Kind 1: the Dart side stops listening. */
    public void onCancel() {
        if (((AtomicReference<ErrorConsumer>) value).getAndSet(null) != null) {
            handler.onCancel();
        }
    }
}
