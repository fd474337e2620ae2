package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingCodecA implements Sink {
    public static final ThrowingCodecA INSTANCE = new ThrowingCodecA();

    /**
     * Throws for every value, so nothing is ever written to output.
     */
    @Override
    public final void encode(Object value, Object output) {
        throw Errors.unexpected(value);
    }

    static {
        // Runs once at class initialisation, nesting tags 2 and 3; build's result is discarded.
        Class<ProtoField> cameraIdFlow = ProtoField.class;
        ConfigBuilder.build(ConfigBuilder.entry(cameraIdFlow, ConfigBuilder.withTag(ConfigBuilder.entry(cameraIdFlow, ConfigBuilder.withTag(ConfigBuilder.entry(cameraIdFlow, new FieldTag(1)), 2)), 3)));
    }
}
