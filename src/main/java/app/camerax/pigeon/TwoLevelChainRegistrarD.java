/*
 * Configures a two-level encoder chain at class load; the singleton sink throws whatever
 * Errors.unexpected returns for each value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import errors.Errors;

public final class TwoLevelChainRegistrarD implements encoding.Sink
{
    public static final TwoLevelChainRegistrarD INSTANCE = new TwoLevelChainRegistrarD();

    static
    {
        // FieldEncoder(1) is annotated, wrapped with tag 2, then annotated again.
        ConfigBuilder.build(ConfigBuilder.annotate(MessageType.class, ConfigBuilder.withTag(ConfigBuilder.annotate(MessageType.class, new FieldEncoder(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
