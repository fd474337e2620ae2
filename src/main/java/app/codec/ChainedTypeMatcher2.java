/*
 * Registers a bare ProtoField-associated FieldEntry(1), with no tag wrapping, when the class
 * initializes. The single instance throws for any value it receives.
 */
package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher2 implements Sink {
    public static final ChainedTypeMatcher2 INSTANCE = new ChainedTypeMatcher2();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }
}
