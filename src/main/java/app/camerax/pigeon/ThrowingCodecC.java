package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingCodecC implements Sink {
    public static final ThrowingCodecC INSTANCE = new ThrowingCodecC();

    /**
     * Any value makes this throw; output is left untouched.
     */
    @Override
    public final void encode(Object value, Object output) {
        throw Errors.unexpected(value);
    }

    static {
        // Runs once at class initialisation; build's result is discarded.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }
}
