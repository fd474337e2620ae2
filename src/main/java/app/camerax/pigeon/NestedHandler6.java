package app.camerax.pigeon;

import app.codec.ProtoField;

/**
 * Shared instance; a always throws the result of u.e0_2.f(obj).
 */
public final class NestedHandler6 implements z7.d_2 {
    public static final NestedHandler6 INSTANCE = new NestedHandler6();

    static {
        // Runs once at class initialization and nests ProtoField.class seven deep, with e counts running
        // from 2 to 7.
        w6.g_2.j(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
