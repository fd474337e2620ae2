package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher11 implements Sink {
    public static final ChainedTypeMatcher11 INSTANCE = new ChainedTypeMatcher11();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }
}
