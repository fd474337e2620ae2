/*
 * Configures a three-level annotated encoder chain at class load and exposes a singleton sink
 * whose accept always throws.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import app.codec.ProtoField;
import app.errors.Errors;
import encoding.Sink;

public final class ThreeLevelChainRegistrar implements Sink
{
    public static final ThreeLevelChainRegistrar INSTANCE = new ThreeLevelChainRegistrar();

    static
    {
        // FieldEncoder(1) is innermost, wrapped by tags 2 and 3, with ProtoField.class applied at
        // each of the three layers.
        ConfigBuilder.build(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, ConfigBuilder.withTag(ConfigBuilder.entry(ProtoField.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unexpected(value);
    }
}
