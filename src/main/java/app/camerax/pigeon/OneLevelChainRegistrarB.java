/*
 * Builds one annotated FieldEncoder(1) once at class load; the singleton sink throws for every
 * value passed to accept.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class OneLevelChainRegistrarB implements Sink
{
    public static final OneLevelChainRegistrarB INSTANCE = new OneLevelChainRegistrarB();

    static
    {
        // Nothing keeps build's result, so only its side effects count.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
