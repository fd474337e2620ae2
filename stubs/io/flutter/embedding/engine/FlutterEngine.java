// Stand-in for Flutter's engine and its binary messenger: channel names are routed to the handlers
// registered in-process. The Dart side is played by whoever calls invokeMethod (the start example,
// the tests).
package io.flutter.embedding.engine;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;
import channels.BinaryReply;
import io.flutter.embedding.engine.dart.DartMessenger;
import app.messaging.DartEntrypoint;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class FlutterEngine {
    private final Map<String, MethodCallHandler> methodHandlers = new HashMap<>();
    private final FlutterJNI flutterJNI = new FlutterJNI();
    private final DartMessenger binaryMessenger = new DartMessenger(flutterJNI);
    private DartEntrypoint dartEntrypoint;

    public DartMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public FlutterJNI getFlutterJNI() {
        return flutterJNI;
    }

    /** Starts the Dart side once; a second entrypoint is ignored, as Flutter's DartExecutor does. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        if (dartEntrypoint == null) {
            dartEntrypoint = entrypoint;
        }
    }

    /** Sends a binary message as the Dart side does; the callback receives the reply (null when empty). */
    public void sendMessage(String channel, ByteBuffer message, BinaryReply callback) {
        flutterJNI.sendFromDart(channel, message, callback);
    }

    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            methodHandlers.remove(channel);
        } else {
            methodHandlers.put(channel, handler);
        }
    }

    public MethodCallHandler getMethodCallHandler(String channel) {
        return methodHandlers.get(channel);
    }

    /** Sends a method call as the Dart side does; like Flutter, an uncaught exception is answered as an error. */
    public void invokeMethod(String channel, String method, Object arguments, MethodResult reply) {
        MethodCallHandler handler = methodHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        } catch (Exception e) {
            reply.error("error", e.getMessage(), null);
        }
    }
}
