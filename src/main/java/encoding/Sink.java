package encoding;

import java.io.IOException;

/** Encodes one value of the class it is registered for into an ObjectEncoderContext. */
public interface Sink {
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    /** The same call for the encoders that write accept(value, context). */
    default void accept(Object value, Object context) {
        throw new UnsupportedOperationException(getClass().getName() + " writes neither encode nor accept");
    }
}
