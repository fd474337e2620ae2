package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoder15 implements Sink {
    public static final NoOpEncoder15 INSTANCE = new NoOpEncoder15();

    static {
        // Runs once at class load, with tag 1 only.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws for every value.
        throw Errors.unexpected(value);
    }
}
