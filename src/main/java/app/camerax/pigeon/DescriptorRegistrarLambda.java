package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class DescriptorRegistrarLambda implements Sink {

    public static final DescriptorRegistrarLambda INSTANCE = new DescriptorRegistrarLambda();

    static {
        // Builds the descriptor for field tags 1 to 11.
        ConfigBuilder.build(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
