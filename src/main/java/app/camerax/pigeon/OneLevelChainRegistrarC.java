/*
 * Registers a single annotated FieldEncoder(1) at class load; the shared INSTANCE throws via
 * Errors.unexpected whenever accept is called.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class OneLevelChainRegistrarC implements encoding.Sink
{
    public static final OneLevelChainRegistrarC INSTANCE = new OneLevelChainRegistrarC();

    static
    {
        // Any result of build is dropped; the call runs once per class load.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
