/*
 * Runs a four-level encoder configuration when the class loads; the shared singleton throws for
 * any value handed to accept.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class FourLevelChainRegistrarD implements Sink
{
    public static final FourLevelChainRegistrarD INSTANCE = new FourLevelChainRegistrarD();

    static
    {
        // FieldEncoder(1) sits innermost, then tags 2, 3 and 4 wrap it, every layer annotated with
        // ProtoField.class.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
