/*
 * Registers a two-level encoder chain once at class load; the singleton's accept never completes
 * normally, always throwing.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class TwoLevelChainRegistrarE implements Sink
{
    public static final TwoLevelChainRegistrarE INSTANCE = new TwoLevelChainRegistrarE();

    static
    {
        // The inner FieldEncoder(1) is annotated, tagged 2, then annotated once more.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
