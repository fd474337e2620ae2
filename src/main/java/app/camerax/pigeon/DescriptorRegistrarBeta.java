package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class DescriptorRegistrarBeta implements Sink {

    public static final DescriptorRegistrarBeta INSTANCE = new DescriptorRegistrarBeta();

    static {
        // Builds the descriptor for field tag 1.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
