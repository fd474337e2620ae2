/*
 * Encodes a ConfigData by adding its eleven fields through one shared instance, each under its
 * array index plus one.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;

import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

/** Writes a ConfigData's eleven fields, tags 1 to 11 in field order. */
public final class ConfigDataEncoder implements Sink {
    public static final ConfigDataEncoder INSTANCE = new ConfigDataEncoder();
    private static final String[] NAMES = {"label", "description", "format", "version", "config",
            "source", "enabled", "visible", "active", "priority", "limit"};
    /**
     * NAMES fixes each field's number by position, so label is 1 and limit is 11. The values array
     * in encode must list the fields in the same order, or values land under the wrong names.
     */
    private static final FieldDescriptor[] FIELDS = new FieldDescriptor[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            FIELDS[i] = ConfigBuilder.descriptor(NAMES[i], i + 1);
        }
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ConfigData data = (ConfigData) value;
        Object[] values = {data.label, data.description, data.format, data.version, data.config,
                data.source, data.enabled, data.visible, data.active, data.priority, data.limit};
        // Each value goes through the context's add, which in the protobuf writer skips nulls and
        // default values.
        for (int i = 0; i < values.length; i++) {
            ((ObjectEncoderContext) context).add(FIELDS[i], values[i]);
        }
    }
}
