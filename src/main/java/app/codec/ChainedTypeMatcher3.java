/*
 * Registers a ProtoField chain once at class initialization: FieldEntry(1) wrapped with tags 2,
 * then 3, then 4. The sink never accepts a value; it always throws an exception built from it.
 */
package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher3 implements Sink {
    public static final ChainedTypeMatcher3 INSTANCE = new ChainedTypeMatcher3();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }
}
