/*
 * Builds one annotated FieldEncoder(1) when the class loads; the singleton sink throws
 * Errors.unexpected on every value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class OneLevelChainRegistrar implements encoding.Sink
{
    public static final OneLevelChainRegistrar INSTANCE = new OneLevelChainRegistrar();

    static
    {
        // Only build's side effects matter, since its result is discarded.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
