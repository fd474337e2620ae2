package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Shared instance; encode always throws the result of Errors.unexpected(obj).
 */
public final class NestedHandler2F implements Sink {
    public static final NestedHandler2F INSTANCE = new NestedHandler2F();

    static {
        // Nests ProtoField.class three deep, with e counts 2 then 3, once at class initialization.
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(second, ConfigBuilder.withTag(ConfigBuilder.entry(first, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
