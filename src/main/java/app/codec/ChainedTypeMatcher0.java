/*
 * When the class initializes, it registers a ProtoField chain of FieldEntry(1) wrapped with tags 2
 * and then 3. Its shared instance rejects every value by throwing.
 */
package app.codec;

import app.camerax.pigeon.FieldTag;
import app.errors.Errors;
import encoding.Sink;

public final class ChainedTypeMatcher0 implements Sink {
    public static final ChainedTypeMatcher0 INSTANCE = new ChainedTypeMatcher0();

    @Override
    public final void encode(Object value, Object target) {
        // Never returns normally; the exception is the one Errors.createException builds from the
        // offered value.
        throw Errors.unexpected(value);
    }

    static {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }
}
