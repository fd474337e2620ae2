/*
 * Registers a two-level encoder chain at class load; the singleton's accept always throws via
 * Errors.unexpected on its value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class TwoLevelChainRegistrarC implements Sink
{
    public static final TwoLevelChainRegistrarC INSTANCE = new TwoLevelChainRegistrarC();

    static
    {
        // FieldEncoder(1) is annotated, tagged 2, then annotated again.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
