/*
 * Class loading registers TypedEncoder(1) wrapped in seven nested ProtoField configs, tagged 2
 * innermost up to 8 outermost, through ConfigBuilder.withTag; the shared INSTANCE's a() always
 * throws instead of returning a value.
 */
package app.codec;

public final class RecordEncoderDepth7 implements z7.d_2 {
    public static final RecordEncoderDepth7 INSTANCE = new RecordEncoderDepth7();

    static {
        ConfigBuilder.register(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, ConfigBuilder.withTag(m.g0_2.r(ProtoField.class, new TypedEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw u.e0_2.f(obj);
    }
}
