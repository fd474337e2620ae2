package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher8 implements Sink {
    public static final ChainedTypeMatcher8 INSTANCE = new ChainedTypeMatcher8();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)));
    }
}
