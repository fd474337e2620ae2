/*
 * At class initialization, registers a ProtoField chain of FieldEntry(1) wrapped once with tag 2.
 * accept always throws an exception made from the offered value.
 */
package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher5 implements Sink {
    public static final ChainedTypeMatcher5 INSTANCE = new ChainedTypeMatcher5();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)), 2)));
    }
}
