/*
 * A Sink reached through its INSTANCE field; each accept throws what Errors.failure builds from
 * the first argument, and the class load runs ConfigBuilder.build once, discarding the result.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import u.Errors;
import z7.Sink;

public final class ThrowingSink06 implements Sink {

    public static final ThrowingSink06 INSTANCE = new ThrowingSink06();

    static {
        // Class load nests FieldKey two deep around FieldTag 1, tagged 2.
        ConfigBuilder.build(ConfigBuilder.nest(FieldKey.class,
                ConfigBuilder.tagged(ConfigBuilder.nest(FieldKey.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
