/*
 * Registers a bare ProtoField-associated FieldEntry(1), with no tag wrapping, when the class
 * initializes. The single instance throws for any value it receives.
 */
package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher2 implements Sink {
    public static final ChainedTypeMatcher2 INSTANCE = new ChainedTypeMatcher2();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)));
    }
}
