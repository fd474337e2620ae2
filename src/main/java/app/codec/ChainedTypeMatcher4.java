/*
 * Registers FieldEntry(1) for ProtoField, wrapped once with tag 2, when the class initializes. The
 * shared sink throws on every call instead of storing anything.
 */
package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher4 implements Sink {
    public static final ChainedTypeMatcher4 INSTANCE = new ChainedTypeMatcher4();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)), 2)));
    }
}
