/*
 * Registers a ProtoField chain once at class initialization: FieldEntry(1) wrapped with tags 2,
 * then 3, then 4. The sink never accepts a value; it always throws an exception built from it.
 */
package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher3 implements Sink {
    public static final ChainedTypeMatcher3 INSTANCE = new ChainedTypeMatcher3();

    @Override
    public final void accept(Object value, Object target) {
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)), 2)), 3)), 4)));
    }
}
