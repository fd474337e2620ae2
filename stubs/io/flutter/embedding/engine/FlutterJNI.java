// Stand-in for Flutter's FlutterJNI (the engine's native interface): here the engine runs in-process,
// so a message from the Dart side is handed to the platform's message handler under a fresh reply id,
// and the platform's answer for that id goes back to the Dart side's reply callback.
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import channels.BinaryReply;

public class FlutterJNI {
    /** The platform side that receives messages from Dart (Flutter's PlatformMessageHandler). */
    public interface PlatformMessageHandler {
        void handleMessageFromDart(String channel, ByteBuffer message, int replyId, long messageData);
    }

    private PlatformMessageHandler platformMessageHandler;
    private final Map<Integer, BinaryReply> pendingReplies = new HashMap<>();
    private int nextReplyId = 1;

    public void setPlatformMessageHandler(PlatformMessageHandler handler) {
        this.platformMessageHandler = handler;
    }

    /** The Dart side sends a message; its callback receives the platform's answer (null when empty). */
    public void sendFromDart(String channel, ByteBuffer message, BinaryReply callback) {
        int replyId;
        synchronized (pendingReplies) {
            replyId = nextReplyId++;
            pendingReplies.put(replyId, callback);
        }
        platformMessageHandler.handleMessageFromDart(channel, message, replyId, 0L);
    }

    public void invokePlatformMessageEmptyResponseCallback(int replyId) {
        BinaryReply callback = takeReply(replyId);
        if (callback != null) {
            callback.reply(null);
        }
    }

    /** Sends the first {@code position} bytes of the reply back to the Dart side. */
    public void invokePlatformMessageResponseCallback(int replyId, ByteBuffer reply, int position) {
        BinaryReply callback = takeReply(replyId);
        if (callback != null) {
            ByteBuffer copy = ByteBuffer.allocateDirect(position);
            ByteBuffer source = reply.duplicate();
            source.position(0).limit(position);
            copy.put(source);
            copy.flip();
            callback.reply(copy);
        }
    }

    /** The in-process engine renders no surface of its own. */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }

    private BinaryReply takeReply(int replyId) {
        synchronized (pendingReplies) {
            return pendingReplies.remove(replyId);
        }
    }
}
