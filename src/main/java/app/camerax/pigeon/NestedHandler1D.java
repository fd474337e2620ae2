package app.camerax.pigeon;

import app.codec.ProtoField;

/**
 * Shared instance; a always throws the result of u.e0_2.f(obj).
 */
public final class NestedHandler1D implements z7.d_2 {
    public static final NestedHandler1D INSTANCE = new NestedHandler1D();

    static {
        // Nests ProtoField.class two deep, with e count 2, once at class initialization.
        w6.g_2.j(w6.g_2.b(ProtoField.class, w6.g_2.e(w6.g_2.b(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
