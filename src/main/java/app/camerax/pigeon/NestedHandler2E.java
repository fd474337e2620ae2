package app.camerax.pigeon;

import app.camerax.pigeon.e0_2;
import app.camerax.pigeon.h0_2;

/**
 * Shared instance; a always throws the result of u.e0_2.f(obj).
 */
public final class NestedHandler2E implements z7.d_2 {
    public static final NestedHandler2E INSTANCE = new NestedHandler2E();

    static {
        // Nests h0_2.class three deep, with e counts 2 then 3, once at class initialization.
        Class<h0_2> first = h0_2.class;
        Class<h0_2> second = h0_2.class;
        w6.g_2.j(w6.g_2.b(h0_2.class, w6.g_2.e(w6.g_2.b(second, w6.g_2.e(w6.g_2.b(first, new e0_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
