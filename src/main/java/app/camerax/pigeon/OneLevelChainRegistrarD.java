/*
 * Builds one annotated FieldEncoder(1) at class load; the singleton sink throws Errors.unexpected
 * on every accept call.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class OneLevelChainRegistrarD implements Sink
{
    public static final OneLevelChainRegistrarD INSTANCE = new OneLevelChainRegistrarD();

    static
    {
        // Only build's side effects count, since nothing stores its result.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
