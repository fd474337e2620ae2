package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher10 implements Sink {
    public static final ChainedTypeMatcher10 INSTANCE = new ChainedTypeMatcher10();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)));
    }
}
