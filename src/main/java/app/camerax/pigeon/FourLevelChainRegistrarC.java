/*
 * Builds a four-level annotated encoder chain once at class load; the singleton INSTANCE rejects
 * every value passed to accept by throwing.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class FourLevelChainRegistrarC implements Sink
{
    public static final FourLevelChainRegistrarC INSTANCE = new FourLevelChainRegistrarC();

    static
    {
        // Read inside out: FieldEncoder(1), then tags 2, 3 and 4, each layer annotated with
        // ProtoField.class; build's result is discarded.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
