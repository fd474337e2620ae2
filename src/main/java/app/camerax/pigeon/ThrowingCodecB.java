/*
 * Encoder whose a() always throws Errors.unexpected(value). Its static block builds a ProtoField
 * config nested five levels deep, with FieldTag(1) innermost and tags 2 to 5 outward, and discards
 * the result.
 */
package app.camerax.pigeon;

import app.codec.ProtoField;

public final class ThrowingCodecB implements z7.d_2 {
    public static final ThrowingCodecB INSTANCE = new ThrowingCodecB();

    @Override
    public final void a(Object value, Object output) {
        throw app.errors.Errors.unexpected(value);
    }

    static {
        app.codec.ConfigBuilder.build(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, app.codec.ConfigBuilder.tagged(app.codec.ConfigBuilder.of(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }
}
