/*
 * Registers a two-level encoder chain once at class load; the singleton's accept never completes
 * normally, always throwing.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class TwoLevelChainRegistrarE implements encoding.Sink
{
    public static final TwoLevelChainRegistrarE INSTANCE = new TwoLevelChainRegistrarE();

    static
    {
        // The inner FieldEncoder(1) is annotated, tagged 2, then annotated once more.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
