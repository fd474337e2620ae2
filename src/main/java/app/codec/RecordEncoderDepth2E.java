package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

/**
 * Loading the class registers a ProtoField chain holding 1 through 3; encode() always throws.
 */
public final class RecordEncoderDepth2E implements Sink {
    public static final RecordEncoderDepth2E INSTANCE = new RecordEncoderDepth2E();

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
