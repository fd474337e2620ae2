/*
 * Encoder whose a() always throws Errors.unexpected(value). Loading the class builds a
 * single-level ProtoField config with FieldTag(1).
 */
package app.camerax.pigeon;

import app.codec.ProtoField;

public final class ThrowingCodecC implements z7.d_2 {
    public static final ThrowingCodecC INSTANCE = new ThrowingCodecC();

    @Override
    public final void a(Object value, Object output) {
        throw app.errors.Errors.unexpected(value);
    }

    static {
        app.codec.ConfigBuilder.build(app.codec.ConfigBuilder.of(ProtoField.class, new FieldTag(1)));
    }
}
