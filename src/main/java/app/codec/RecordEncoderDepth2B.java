package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

/**
 * Loading the class registers a ProtoField chain holding 3, 4 and 5; encode() always throws.
 */
public final class RecordEncoderDepth2B implements Sink {
    public static final RecordEncoderDepth2B INSTANCE = new RecordEncoderDepth2B();

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
