/*
 * Registers FieldEntry(1) for ProtoField, wrapped once with tag 2, when the class initializes. The
 * shared sink throws on every call instead of storing anything.
 */
package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher4 implements Sink {
    public static final ChainedTypeMatcher4 INSTANCE = new ChainedTypeMatcher4();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }
}
