/*
 * Builds a four-level annotated encoder chain when the class loads and exposes a singleton sink
 * that rejects every value.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class FourLevelChainRegistrar implements Sink
{
    public static final FourLevelChainRegistrar INSTANCE = new FourLevelChainRegistrar();

    static
    {
        // FieldEncoder(1) is annotated with ProtoField.class, then tags 2, 3 and 4 wrap it in
        // turn, each re-annotated; nothing keeps build's result.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
