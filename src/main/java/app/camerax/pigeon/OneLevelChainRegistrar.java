/*
 * Builds one annotated FieldEncoder(1) when the class loads; the singleton sink throws
 * Errors.unexpected on every value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class OneLevelChainRegistrar implements Sink
{
    public static final OneLevelChainRegistrar INSTANCE = new OneLevelChainRegistrar();

    static
    {
        // Only build's side effects matter, since its result is discarded.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
