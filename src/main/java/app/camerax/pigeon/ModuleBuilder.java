/*
 * Class-keyed encoder registry: bind puts a sink into objectEncoders and removes the class from
 * valueEncoders, so a bound class is left in only the first of the two maps. Both fields must hold
 * HashMaps before bind runs.
 */
package app.camerax.pigeon;

import app.codec.MapEntryEncoder;
import encoding.Sink;
import app.registry.Registry;

import java.util.HashMap;

/**
 * Registers a sink per class in [objectEncoders] and drops that class from [valueEncoders].
 */
public final class ModuleBuilder implements Registry {
    public static final MapEntryEncoder DEFAULT = new MapEntryEncoder(1);
    public static final MapEntryEncoder DEFAULT_FALLBACK = DEFAULT;

    public Object valueEncoders;

    public Object fallbackEncoder;

    public Object objectEncoders;

    @Override
    public Registry bind(
            Class op,
            Sink sink) {
        ((HashMap) objectEncoders).put(op, sink);
        ((HashMap) valueEncoders).remove(op);
        return this;
    }
}
