// Stand-in for Flutter's StandardMethodCodec: a method call, a success value or an error (code,
// message, details) is really encoded into a ByteBuffer (Java serialization of the standard value
// types) and decoded back on the other side.
package messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;

import channel.MethodCall;

public class MessageCodec {

    /** A decoded error envelope. */
    public static final class Error implements Serializable {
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
        return encode(new Object[]{method, arguments});
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object[] call = (Object[]) decodeEnvelope(message);
        return new MethodCall((String) call[0], call[1]);
    }

    public ByteBuffer encodeSuccess(Object value) {
        return encode(value);
    }

    public ByteBuffer encodeError(String code, String message, Object details) {
        return encode(new Error(code, message, details));
    }

    /** The value of a success envelope, or an Error (or a method call's name and arguments). */
    public Object decodeEnvelope(ByteBuffer envelope) {
        byte[] bytes = new byte[envelope.remaining()];
        envelope.duplicate().get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Envelope corrupted", e);
        }
    }

    private static ByteBuffer encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("Unsupported value: " + value, e);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.size());
        buffer.put(bytes.toByteArray());
        buffer.flip();
        return buffer;
    }
}
