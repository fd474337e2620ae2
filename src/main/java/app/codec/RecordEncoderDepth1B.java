/*
 * Class loading registers TypedEncoder(1) wrapped in a ProtoField config tagged 2; the shared
 * INSTANCE's a() always throws instead of returning.
 */
package app.codec;

public final class RecordEncoderDepth1B implements z7.d_2 {
    public static final RecordEncoderDepth1B INSTANCE = new RecordEncoderDepth1B();

    static {
        ConfigBuilder.register(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, new TypedEncoder(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
