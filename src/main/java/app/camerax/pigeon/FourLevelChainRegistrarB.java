/*
 * Runs a four-level encoder configuration once at class load; the shared INSTANCE throws on every
 * accept call rather than consuming values.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class FourLevelChainRegistrarB implements encoding.Sink
{
    public static final FourLevelChainRegistrarB INSTANCE = new FourLevelChainRegistrarB();

    static
    {
        // Nesting reads inside out: FieldEncoder(1), then withTag 2, 3 and 4, with
        // MessageType.class applied at each of the four layers.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
