package encoding;

import java.io.IOException;

/** Encodes one value of the class it is registered for into an ObjectEncoderContext. */
public interface Sink {
    void encode(Object value, Object context) throws IOException;
}
