// Stand-in for Flutter's BasicMessageChannel: messages on a named channel of a binary messenger,
// decoded and encoded with the channel's codec. The last constructor argument is a flag word the
// callers pass and nothing reads.
package channels;

import android.util.Log;

import java.nio.ByteBuffer;

import messenger.MessageCodec;

public final class BasicMessageChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, int flags) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(n9.c_2 handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.b(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value)));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                reply.reply(null);
            }
        });
    }

    /** Sends a message to the Dart side; the callback gets the decoded answer. */
    public void send(Object message, n9.b callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.o(codec.decodeMessage(reply)));
    }
}
