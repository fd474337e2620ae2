/*
 * Runs a four-level encoder configuration once at class load; the shared INSTANCE throws on every
 * accept call rather than consuming values.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class FourLevelChainRegistrarB implements Sink
{
    public static final FourLevelChainRegistrarB INSTANCE = new FourLevelChainRegistrarB();

    static
    {
        // Nesting reads inside out: FieldEncoder(1), then withTag 2, 3 and 4, with
        // ProtoField.class applied at each of the four layers.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
