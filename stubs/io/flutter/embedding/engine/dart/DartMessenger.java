// Stand-in for Flutter's DartMessenger (the engine's binary messenger): routes channel names to the
// binary handlers registered in-process, holds messages for a channel with no handler while buffering
// is on, and answers each message through the app's PlatformReplyHandler (app/messaging). Messages the
// platform sends go to the handlers the Dart side (tests, the start example) set with setDartMessageHandler.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.messaging.HandlerBinding;
import app.messaging.MessageBuffer;
import app.messaging.PlatformReplyHandler;
import channels.BinaryMessenger;
import channels.BinaryReply;
import io.flutter.embedding.engine.FlutterJNI;
import tasks.BinaryHandler;

public final class DartMessenger implements BinaryMessenger, FlutterJNI.PlatformMessageHandler {
    private final FlutterJNI flutterJNI;
    private final Map<String, HandlerBinding> handlers = new HashMap<>();
    private final Map<String, List<MessageBuffer>> bufferedMessages = new HashMap<>();
    private final Map<String, BinaryHandler> dartHandlers = new HashMap<>();
    private boolean bufferingIncomingMessages = true;

    public DartMessenger(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
        flutterJNI.setPlatformMessageHandler(this);
    }

    @Override
    public void setMessageHandler(String channel, BinaryHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
            return;
        }
        handlers.put(channel, new HandlerBinding(this, handler));
        List<MessageBuffer> waiting = bufferedMessages.remove(channel);
        if (waiting != null) {
            for (MessageBuffer buffered : waiting) {
                dispatch(handler, buffered.buffer, buffered.position);
            }
        }
    }

    @Override
    public void handleMessageFromDart(String channel, ByteBuffer message, int replyId, long messageData) {
        HandlerBinding binding = handlers.get(channel);
        if (binding == null && bufferingIncomingMessages) {
            bufferedMessages.computeIfAbsent(channel, k -> new ArrayList<>()).add(new MessageBuffer(messageData, message, replyId));
            return;
        }
        dispatch(binding != null ? binding.handler : null, message, replyId);
    }

    /** Ends buffering: messages still waiting for a handler get an empty reply, as in Flutter. */
    public void disableBufferingIncomingMessages() {
        bufferingIncomingMessages = false;
        Map<String, List<MessageBuffer>> waiting = new HashMap<>(bufferedMessages);
        bufferedMessages.clear();
        for (List<MessageBuffer> messages : waiting.values()) {
            for (MessageBuffer buffered : messages) {
                dispatch(null, buffered.buffer, buffered.position);
            }
        }
    }

    private void dispatch(BinaryHandler handler, ByteBuffer message, int replyId) {
        if (handler == null) {
            flutterJNI.invokePlatformMessageEmptyResponseCallback(replyId);
            return;
        }
        try {
            handler.onMessage(message, new PlatformReplyHandler(flutterJNI, replyId));
        } catch (Exception e) {
            flutterJNI.invokePlatformMessageEmptyResponseCallback(replyId);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryHandler dartHandler = dartHandlers.get(channel);
        if (dartHandler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        dartHandler.onMessage(message, callback != null ? callback : reply -> { });
    }

    /** The Dart side's handler for messages the platform sends on a channel. */
    public void setDartMessageHandler(String channel, BinaryHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }
}
