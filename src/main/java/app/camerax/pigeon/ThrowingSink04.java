/*
 * A singleton Sink whose accept never returns normally: it throws what Errors.failure builds from
 * the first argument and leaves the second unread. The static block runs ConfigBuilder.build once
 * at class load and discards its result.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import u.Errors;
import z7.Sink;

public final class ThrowingSink04 implements Sink {

    public static final ThrowingSink04 INSTANCE = new ThrowingSink04();

    static {
        // Class load nests FieldKey four deep around FieldTag 1, tagged 2, 3, then 4.
        ConfigBuilder.build(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
