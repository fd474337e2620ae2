/*
 * Class loading registers TypedEncoder(1) wrapped in four nested ProtoField configs tagged 2, 4,
 * 5, then 6 outermost, through ConfigBuilder.withTag; the shared INSTANCE's a() always throws
 * instead of returning.
 */
package app.codec;

public final class RecordEncoderDepth4 implements z7.d_2 {
    public static final RecordEncoderDepth4 INSTANCE = new RecordEncoderDepth4();

    static {
        ConfigBuilder.register(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, new TypedEncoder(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
