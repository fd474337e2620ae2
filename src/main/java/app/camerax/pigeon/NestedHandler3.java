package app.camerax.pigeon;

import app.codec.ProtoField;

/**
 * Shared instance; a always throws the result of u.e0_2.f(obj).
 */
public final class NestedHandler3 implements z7.d_2 {
    public static final NestedHandler3 INSTANCE = new NestedHandler3();

    static {
        // Runs once at class initialization and nests ProtoField.class four deep, with e counts 2 to 4.
        w6.g_2.j(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
