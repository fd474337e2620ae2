/*
 * Builds one annotated FieldEncoder(1) at class load; the singleton sink throws Errors.unexpected
 * on every accept call.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class OneLevelChainRegistrarD implements encoding.Sink
{
    public static final OneLevelChainRegistrarD INSTANCE = new OneLevelChainRegistrarD();

    static
    {
        // Only build's side effects count, since nothing stores its result.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
