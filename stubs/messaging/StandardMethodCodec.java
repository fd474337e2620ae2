// Stand-in for Flutter's StandardMethodCodec: a method call (name, arguments), a success envelope
// (0, value) or an error envelope (1, code, message, details), written in the standard message
// codec's byte layout; as in Flutter, the position is left at the end of the data. Its message
// codec side (encodeMessage, decodeMessage) serves the message channels.
package messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import channel.MethodCall;

import messenger.StandardMessageCodec;

public class StandardMethodCodec extends StandardMessageCodec {

    /** A decoded error envelope. */
    public static final class Error {
        public final String code;
        public final String message;
        public final Object details;

        public Error(String code, String message, Object details) {
            this.code = code;
            this.message = message;
            this.details = details;
        }
    }

    public ByteBuffer encodeMethodCall(String method, Object arguments) {
        return encode(-1, method, arguments);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        message.order(ByteOrder.nativeOrder());
        Object method = readValue(message);
        Object arguments = readValue(message);
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    public ByteBuffer encodeSuccess(Object value) {
        return encode(0, value);
    }

    public ByteBuffer encodeError(String code, String message, Object details) {
        return encode(1, code, message, details);
    }

    /** The value of a success envelope, or an Error. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.nativeOrder());
        Object value = envelope.get() == 0 ? readValue(envelope)
                : new Error((String) readValue(envelope), (String) readValue(envelope), readValue(envelope));
        if (envelope.hasRemaining()) {
            throw new IllegalArgumentException("Envelope corrupted");
        }
        return value;
    }

    /** The envelope's flag byte (none for a method call), then the values. */
    private ByteBuffer encode(int flag, Object... values) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (flag >= 0) {
            stream.write(flag);
        }
        for (Object value : values) {
            writeValue(stream, value);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        return buffer;
    }
}
