package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Shared instance; encode always throws the result of Errors.unexpected(obj).
 */
public final class NestedHandler1D implements Sink {
    public static final NestedHandler1D INSTANCE = new NestedHandler1D();

    static {
        // Nests ProtoField.class two deep, with e count 2, once at class initialization.
        Class<ProtoField> first = ProtoField.class;
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(first, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
