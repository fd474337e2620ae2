/*
 * Builds a four-level annotated encoder chain when the class loads and exposes a singleton sink
 * that rejects every value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class FourLevelChainRegistrar implements encoding.Sink
{
    public static final FourLevelChainRegistrar INSTANCE = new FourLevelChainRegistrar();

    static
    {
        // FieldEncoder(1) is annotated with MessageType.class, then tags 2, 3 and 4 wrap it in
        // turn, each re-annotated; nothing keeps build's result.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
