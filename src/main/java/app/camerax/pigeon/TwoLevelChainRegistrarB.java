/*
 * Configures a two-level encoder chain at class load; the singleton's accept never returns
 * normally, always throwing from Errors.unexpected.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class TwoLevelChainRegistrarB implements Sink
{
    public static final TwoLevelChainRegistrarB INSTANCE = new TwoLevelChainRegistrarB();

    static
    {
        // Inner FieldEncoder(1) is annotated, wrapped with tag 2, and annotated once more.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
