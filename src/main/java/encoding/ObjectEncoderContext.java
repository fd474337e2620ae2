package encoding;

import java.io.IOException;

/** Where an encoder writes the fields of the value it encodes. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
