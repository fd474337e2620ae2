/*
 * Builds a five-level annotated encoder chain once at class load and exposes a singleton sink that
 * throws on every accept.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class FiveLevelChainRegistrar implements encoding.Sink
{
    public static final FiveLevelChainRegistrar INSTANCE = new FiveLevelChainRegistrar();

    static
    {
        // Tags 2 through 5 wrap FieldEncoder(1) from the inside out, MessageType.class annotating
        // each of the five layers; build's result is dropped.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
