/*
 * Configures a three-level annotated encoder chain at class load and exposes a singleton sink
 * whose accept always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class ThreeLevelChainRegistrar implements encoding.Sink
{
    public static final ThreeLevelChainRegistrar INSTANCE = new ThreeLevelChainRegistrar();

    static
    {
        // FieldEncoder(1) is innermost, wrapped by tags 2 and 3, with MessageType.class applied at
        // each of the three layers.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
