package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

/**
 * Shared instance; encode always throws the result of Errors.unexpected(obj).
 */
public final class NestedHandler6 implements Sink {
    public static final NestedHandler6 INSTANCE = new NestedHandler6();

    static {
        // Runs once at class initialization and nests ProtoField.class seven deep, with e counts running
        // from 2 to 7.
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        Class<ProtoField> third = ProtoField.class;
        Class<ProtoField> fourth = ProtoField.class;
        Class<ProtoField> fifth = ProtoField.class;
        Class<ProtoField> sixth = ProtoField.class;
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(sixth,
                ConfigBuilder.withTag(ConfigBuilder.entry(fifth,
                ConfigBuilder.withTag(ConfigBuilder.entry(fourth,
                ConfigBuilder.withTag(ConfigBuilder.entry(third, ConfigBuilder.withTag(ConfigBuilder.entry(second, ConfigBuilder.withTag(ConfigBuilder.entry(first, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
