/*
 * Configures a two-level encoder chain at class load; the singleton sink throws whatever
 * Errors.unexpected returns for each value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class TwoLevelChainRegistrarD implements Sink
{
    public static final TwoLevelChainRegistrarD INSTANCE = new TwoLevelChainRegistrarD();

    static
    {
        // FieldEncoder(1) is annotated, wrapped with tag 2, then annotated again.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
