package app.channel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import messenger.StandardMessageCodec;
import registrar.ApiRegistrar;

/**
 * The camera plugin's codec: the standard values, plus objects shared with Dart, written as type
 * 128 and the object's id in the registrar's instance manager. An object the manager does not
 * hold yet is added under a new id and announced to Dart first. Without a registrar only the
 * standard values are known. Dart's enums (types above 128) arrive as their raw index.
 */
public class DefaultCodec extends StandardMessageCodec {
    private final ApiRegistrar registrar;

    public DefaultCodec(int kind) {
        this.registrar = null;
    }

    public DefaultCodec(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (registrar == null || !ApiRegistrar.isShared(value)) {
            super.writeValue(stream, value);
            return;
        }
        Long identifier = registrar.c.getIdentifierForStrongReference(value);
        if (identifier == null) {
            identifier = registrar.c.addHostCreatedInstance(value);
            registrar.newInstance(value, identifier);
        }
        stream.write(128);
        writeValue(stream, identifier);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 128 && registrar != null) {
            Object identifier = readValue(buffer);
            return registrar.c.getInstance(((Number) identifier).longValue());
        }
        if ((type & 0xff) > 128) {
            return readValue(buffer);
        }
        return super.readValueOfType(type, buffer);
    }
}
