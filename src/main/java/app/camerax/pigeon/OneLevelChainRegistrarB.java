/*
 * Builds one annotated FieldEncoder(1) once at class load; the singleton sink throws for every
 * value passed to accept.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class OneLevelChainRegistrarB implements encoding.Sink
{
    public static final OneLevelChainRegistrarB INSTANCE = new OneLevelChainRegistrarB();

    static
    {
        // Nothing keeps build's result, so only its side effects count.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
