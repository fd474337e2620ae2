/*
 * Builds a six-level annotated encoder chain once, when the class loads, and exposes a singleton
 * sink whose accept always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class SixLevelChainRegistrar implements encoding.Sink
{
    public static final SixLevelChainRegistrar INSTANCE = new SixLevelChainRegistrar();

    /**
     * Static initializers run in textual order, so INSTANCE exists first; FieldEncoder(1) sits
     * innermost, tags 2 through 6 wrap outward, each layer annotated with MessageType.class, and
     * build's result is discarded.
     */
    static
    {
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
