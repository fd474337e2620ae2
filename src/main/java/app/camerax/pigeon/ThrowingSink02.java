package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThrowingSink02 implements Sink {

    public static final ThrowingSink02 INSTANCE = new ThrowingSink02();

    static {
        // Class load wraps TagNode 1 in a single FieldKey level.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally.
        throw Errors.unexpected(obj);
    }
}
