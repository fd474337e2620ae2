/*
 * Builds a five-level annotated encoder chain once at class load and exposes a singleton sink that
 * throws on every accept.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class FiveLevelChainRegistrar implements Sink
{
    public static final FiveLevelChainRegistrar INSTANCE = new FiveLevelChainRegistrar();

    static
    {
        // Tags 2 through 5 wrap FieldEncoder(1) from the inside out, ProtoField.class annotating
        // each of the five layers; build's result is dropped.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
