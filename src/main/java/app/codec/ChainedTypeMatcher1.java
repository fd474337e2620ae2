/*
 * Registers a ProtoField chain once at class initialization: FieldEntry(1) wrapped with tags 2, 3
 * and 4 in turn. The sink's accept always throws an exception built from its first argument.
 */
package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher1 implements Sink {
    public static final ChainedTypeMatcher1 INSTANCE = new ChainedTypeMatcher1();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }
}
