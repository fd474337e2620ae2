/*
 * Offers one shared INSTANCE whose a method always throws u.e0_2.f(value). Class loading passes
 * three nested ProtoField builds, numbered 1 to 3, to w6.g_2.j.
 */
package app.camerax.pigeon;

import app.codec.ProtoField;

public final class NoOpEncoder12 implements z7.d_2 {
    public static final NoOpEncoder12 INSTANCE = new NoOpEncoder12();

    static {
        w6.g_2.j(w6.g_2.b(ProtoField.class,
                w6.g_2.e(w6.g_2.b(ProtoField.class,
                        w6.g_2.e(w6.g_2.b(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw u.e0_2.f(value);
    }
}
