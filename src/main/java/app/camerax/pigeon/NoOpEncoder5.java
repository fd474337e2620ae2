package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class NoOpEncoder5 implements Sink {
    public static final NoOpEncoder5 INSTANCE = new NoOpEncoder5();

    static {
        // Nests tag numbers 1 to 3 at class load; the result of ConfigBuilder.build is not stored.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
                        ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws, so this encoder never writes a value.
        throw Errors.unexpected(value);
    }
}
