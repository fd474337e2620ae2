package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

/**
 * Loading the class registers a ProtoField chain holding 1 and 2; encode() always throws.
 */
public final class RecordEncoderDepth1 implements Sink {
    public static final RecordEncoderDepth1 INSTANCE = new RecordEncoderDepth1();

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
