/*
 * Registers a single annotated FieldEncoder(1) at class load; the shared INSTANCE throws via
 * Errors.unexpected whenever accept is called.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class OneLevelChainRegistrarC implements Sink
{
    public static final OneLevelChainRegistrarC INSTANCE = new OneLevelChainRegistrarC();

    static
    {
        // Any result of build is dropped; the call runs once per class load.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
