package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingCodecE implements Sink {
    public static final ThrowingCodecE INSTANCE = new ThrowingCodecE();

    /**
     * Any value makes this throw; output is untouched.
     */
    @Override
    public final void encode(Object value, Object output) {
        throw Errors.unexpected(value);
    }

    static {
        // Runs once at class initialisation with a single tag 2; the result is discarded.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }
}
