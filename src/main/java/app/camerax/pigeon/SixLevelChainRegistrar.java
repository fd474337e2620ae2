/*
 * Builds a six-level annotated encoder chain once, when the class loads, and exposes a singleton
 * sink whose accept always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class SixLevelChainRegistrar implements Sink
{
    public static final SixLevelChainRegistrar INSTANCE = new SixLevelChainRegistrar();

    /**
     * Static initializers run in textual order, so INSTANCE exists first; FieldEncoder(1) sits
     * innermost, tags 2 through 6 wrap outward, each layer annotated with ProtoField.class, and
     * build's result is discarded.
     */
    static
    {
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
