/*
 * Configures a two-level encoder chain at class load; the singleton's accept never returns
 * normally, always throwing from Errors.unexpected.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class TwoLevelChainRegistrarB implements encoding.Sink
{
    public static final TwoLevelChainRegistrarB INSTANCE = new TwoLevelChainRegistrarB();

    static
    {
        // Inner FieldEncoder(1) is annotated, wrapped with tag 2, and annotated once more.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
