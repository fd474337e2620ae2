package app.camerax.pigeon;

import app.codec.ProtoField;

/**
 * Shared instance; a always throws the result of u.e0_2.f(obj).
 */
public final class NestedHandler2C implements z7.d_2 {
    public static final NestedHandler2C INSTANCE = new NestedHandler2C();

    static {
        // Nests ProtoField.class three deep, with e counts 2 then 3, once at class initialization.
        w6.g_2.j(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
