/*
 * A singleton Sink whose accept always throws Errors.failure of its first argument.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import u.Errors;
import z7.Sink;

public final class ThrowingSink10 implements Sink {

    public static final ThrowingSink10 INSTANCE = new ThrowingSink10();

    static {
        // Wraps FieldTag 1 in one FieldKey level.
        ConfigBuilder.build(ConfigBuilder.nest(FieldKey.class, new FieldTag(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
