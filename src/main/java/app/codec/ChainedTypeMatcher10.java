package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher10 implements Sink {
    public static final ChainedTypeMatcher10 INSTANCE = new ChainedTypeMatcher10();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }
}
