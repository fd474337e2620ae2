/*
 * Runs a four-level encoder configuration when the class loads; the shared singleton throws for
 * any value handed to accept.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class FourLevelChainRegistrarD implements encoding.Sink
{
    public static final FourLevelChainRegistrarD INSTANCE = new FourLevelChainRegistrarD();

    static
    {
        // FieldEncoder(1) sits innermost, then tags 2, 3 and 4 wrap it, every layer annotated with
        // MessageType.class.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
