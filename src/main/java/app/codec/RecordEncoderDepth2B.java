/*
 * Class loading registers TypedEncoder(3) wrapped in ProtoField configs tagged 4, then 5
 * outermost; the shared INSTANCE's a() always throws instead of returning.
 */
package app.codec;

public final class RecordEncoderDepth2B implements z7.d_2 {
    public static final RecordEncoderDepth2B INSTANCE = new RecordEncoderDepth2B();

    static {
        ConfigBuilder.register(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, new TypedEncoder(3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
