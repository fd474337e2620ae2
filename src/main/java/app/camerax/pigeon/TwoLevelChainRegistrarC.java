/*
 * Registers a two-level encoder chain at class load; the singleton's accept always throws via
 * Errors.unexpected on its value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class TwoLevelChainRegistrarC implements encoding.Sink
{
    public static final TwoLevelChainRegistrarC INSTANCE = new TwoLevelChainRegistrarC();

    static
    {
        // FieldEncoder(1) is annotated, tagged 2, then annotated again.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
