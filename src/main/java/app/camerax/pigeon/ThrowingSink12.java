/*
 * A singleton Sink whose accept always throws Errors.failure of its first argument.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import u.Errors;
import z7.Sink;

public final class ThrowingSink12 implements Sink {

    public static final ThrowingSink12 INSTANCE = new ThrowingSink12();

    static {
        // Nests FieldKey two deep around FieldTag 1, tagged 2.
        ConfigBuilder.build(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
