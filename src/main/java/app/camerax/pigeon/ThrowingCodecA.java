/*
 * Encoder whose a() rejects every value by throwing Errors.unexpected(value). Loading the class
 * runs ConfigBuilder.build on a config of three nested ProtoField levels tagged 1, 2 and 3, and
 * the return value is not kept.
 */
package app.camerax.pigeon;

import app.codec.ProtoField;

public final class ThrowingCodecA implements z7.d_2 {
    public static final ThrowingCodecA INSTANCE = new ThrowingCodecA();

    @Override
    public final void a(Object value, Object output) {
        throw app.errors.Errors.unexpected(value);
    }

    static {
        app.codec.ConfigBuilder.build(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }
}
