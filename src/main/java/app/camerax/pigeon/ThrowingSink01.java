/*
 * A Sink with one shared INSTANCE whose accept always throws the exception Errors.failure builds
 * from its first argument, never reading the second; class load runs ConfigBuilder.build once and
 * discards the result.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import u.Errors;
import z7.Sink;

public final class ThrowingSink01 implements Sink {
    public static final ThrowingSink01 INSTANCE = new ThrowingSink01();

    static {
        // Class load nests FieldKey three deep around FieldTag 1, tagged 2 then 3.
        ConfigBuilder.build(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
