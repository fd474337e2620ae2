package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class DescriptorRegistrarEta implements Sink {

    public static final DescriptorRegistrarEta INSTANCE = new DescriptorRegistrarEta();

    static {
        // Builds the descriptor for field tags 1 to 5.
        ConfigBuilder.build(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(
                ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
