package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingSink01 implements Sink {
    public static final ThrowingSink01 INSTANCE = new ThrowingSink01();

    static {
        // Class load nests FieldKey three deep around TagNode 1, tagged 2 then 3.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally.
        throw Errors.unexpected(obj);
    }
}
