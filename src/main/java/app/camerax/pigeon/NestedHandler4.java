package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Shared instance; encode always throws the result of Errors.unexpected(obj).
 */
public final class NestedHandler4 implements Sink {
    public static final NestedHandler4 INSTANCE = new NestedHandler4();

    static {
        // Runs once at class initialization and nests ProtoField.class four deep, with e counts 2 to 4.
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        Class<ProtoField> third = ProtoField.class;
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(third, ConfigBuilder.withTag(ConfigBuilder.entry(second, ConfigBuilder.withTag(ConfigBuilder.entry(first, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
