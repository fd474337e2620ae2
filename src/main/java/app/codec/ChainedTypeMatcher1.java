/*
 * Registers a ProtoField chain once at class initialization: FieldEntry(1) wrapped with tags 2, 3
 * and 4 in turn. The sink's accept always throws an exception built from its first argument.
 */
package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher1 implements Sink {
    public static final ChainedTypeMatcher1 INSTANCE = new ChainedTypeMatcher1();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)), 2)), 3)), 4)));
    }
}
