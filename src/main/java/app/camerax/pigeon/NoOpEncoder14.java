package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoder14 implements Sink {
    public static final NoOpEncoder14 INSTANCE = new NoOpEncoder14();

    static {
        // Nests tag numbers 1 and 2 at class load; the result is not stored.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws for every value.
        throw Errors.unexpected(value);
    }
}
