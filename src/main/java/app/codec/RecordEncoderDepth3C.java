/*
 * Class loading registers TypedEncoder(1) wrapped in three nested ProtoField configs tagged 2, 3,
 * then 4 outermost; the shared INSTANCE's a() always throws instead of returning.
 */
package app.codec;

public final class RecordEncoderDepth3C implements z7.d_2 {
    public static final RecordEncoderDepth3C INSTANCE = new RecordEncoderDepth3C();

    static {
        ConfigBuilder.register(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, new TypedEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
