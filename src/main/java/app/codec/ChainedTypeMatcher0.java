/*
 * When the class initializes, it registers a ProtoField chain of FieldEntry(1) wrapped with tags 2
 * and then 3. Its shared instance rejects every value by throwing.
 */
package app.codec;

import app.common.BuildHelpers;
import app.errors.Errors;
import app.function.Sink;

public final class ChainedTypeMatcher0 implements Sink {
    public static final ChainedTypeMatcher0 INSTANCE = new ChainedTypeMatcher0();

    @Override
    public final void accept(Object value, Object target) {
        // Never returns normally; the exception is the one Errors.createException builds from the
        // offered value.
        throw Errors.createException(value);
    }

    static {
        ErrorConsumer.register(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, ErrorConsumer.withTag(BuildHelpers.associate(ProtoField.class, new FieldEntry(1)), 2)), 3)));
    }
}
