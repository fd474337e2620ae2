/*
 * Builds a four-level annotated encoder chain once at class load; the singleton INSTANCE rejects
 * every value passed to accept by throwing.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class FourLevelChainRegistrarC implements encoding.Sink
{
    public static final FourLevelChainRegistrarC INSTANCE = new FourLevelChainRegistrarC();

    static
    {
        // Read inside out: FieldEncoder(1), then tags 2, 3 and 4, each layer annotated with
        // MessageType.class; build's result is discarded.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
