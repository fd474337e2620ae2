/*
 * A singleton Sink whose accept always throws Errors.failure of its first argument; loading the
 * class runs ConfigBuilder.build once, keeping nothing.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import u.Errors;
import z7.Sink;

public final class ThrowingSink02 implements Sink {

    public static final ThrowingSink02 INSTANCE = new ThrowingSink02();

    static {
        // Class load wraps FieldTag 1 in a single FieldKey level.
        ConfigBuilder.build(ConfigBuilder.nest(FieldKey.class, new FieldTag(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
