/*
 * At class initialization, registers a ProtoField chain of FieldEntry(1) wrapped once with tag 2.
 * accept always throws an exception made from the offered value.
 */
package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher5 implements Sink {
    public static final ChainedTypeMatcher5 INSTANCE = new ChainedTypeMatcher5();

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }
}
