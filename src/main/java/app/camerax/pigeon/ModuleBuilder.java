package app.camerax.pigeon;

import app.codec.MapEntryEncoder;
import encoding.Sink;
import app.registry.Registry;

import java.util.HashMap;

/**
 * Registers a sink per class in [handlers] and drops that class from [disabled].
 */
public final class ModuleBuilder implements Registry {
    public static final MapEntryEncoder DEFAULT = new MapEntryEncoder(1);

    public Object disabled;

    public Object fallback;

    public Object handlers;

    /**
     * A later bind for the same class replaces the earlier sink; both fields must hold HashMaps.
     */
    @Override
    public Registry bind(
            Class op,
            Sink sink) {
        ((HashMap) handlers).put(op, sink);
        ((HashMap) disabled).remove(op);
        return this;
    }
}
