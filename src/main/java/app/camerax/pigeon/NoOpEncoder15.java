/*
 * Offers one shared INSTANCE whose a method always throws u.e0_2.f(value). Class loading passes
 * one ProtoField build with FieldTag(1) to w6.g_2.j.
 */
package app.camerax.pigeon;

import app.codec.ProtoField;

public final class NoOpEncoder15 implements z7.d_2 {
    public static final NoOpEncoder15 INSTANCE = new NoOpEncoder15();

    static {
        w6.g_2.j(w6.g_2.b(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw u.e0_2.f(value);
    }
}
