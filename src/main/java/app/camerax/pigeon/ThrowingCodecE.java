/*
 * Encoder whose a() always throws Errors.unexpected(value). Loading the class builds a two-level
 * ProtoField config, FieldTag(1) inside tag 2.
 */
package app.camerax.pigeon;

import app.codec.ProtoField;

public final class ThrowingCodecE implements z7.d_2 {
    public static final ThrowingCodecE INSTANCE = new ThrowingCodecE();

    @Override
    public final void a(Object value, Object output) {
        throw app.errors.Errors.unexpected(value);
    }

    static {
        app.codec.ConfigBuilder.build(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, new FieldTag(1)), 2)));
    }
}
