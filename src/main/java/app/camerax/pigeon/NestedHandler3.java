package app.camerax.pigeon;

import app.camerax.pigeon.e0_2;
import app.camerax.pigeon.h0_2;

/**
 * Shared instance; a always throws the result of u.e0_2.f(obj).
 */
public final class NestedHandler3 implements z7.d_2 {
    public static final NestedHandler3 INSTANCE = new NestedHandler3();

    static {
        // Runs once at class initialization and nests h0_2.class four deep, with e counts 2 to 4.
        Class<h0_2> first = h0_2.class;
        Class<h0_2> second = h0_2.class;
        Class<h0_2> third = h0_2.class;
        w6.g_2.j(w6.g_2.b(h0_2.class,
                w6.g_2.e(w6.g_2.b(third, w6.g_2.e(w6.g_2.b(second, w6.g_2.e(w6.g_2.b(first, new e0_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
