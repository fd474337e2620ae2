package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingCodecD implements Sink {
    public static final ThrowingCodecD INSTANCE = new ThrowingCodecD();

    /**
     * Throws for every value; output is never written.
     */
    @Override
    public final void encode(Object value, Object output) {
        throw Errors.unexpected(value);
    }

    static {
        // Runs once at class initialisation, nesting tags 2 through 5; the built value is not
        // kept.
        Class<ProtoField> cameraIdFlow = ProtoField.class;
        ConfigBuilder.build(ConfigBuilder.entry(cameraIdFlow, ConfigBuilder.withTag(ConfigBuilder.entry(cameraIdFlow, ConfigBuilder.withTag(ConfigBuilder.entry(cameraIdFlow, ConfigBuilder.withTag(ConfigBuilder.entry(cameraIdFlow, ConfigBuilder.withTag(ConfigBuilder.entry(cameraIdFlow, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }
}
