package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingSink05 implements Sink {

    public static final ThrowingSink05 INSTANCE = new ThrowingSink05();

    static {
        // Class load nests FieldKey two deep around TagNode 1, tagged 2.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class,
                ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally.
        throw Errors.unexpected(obj);
    }
}
