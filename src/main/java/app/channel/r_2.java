package app.channel;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** The instance manager: maps the ids Dart chose to the objects made for them, and back. */
public final class r_2 {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    /** Adds an instance Dart created under its id; an id in use, or a negative one, is refused. */
    public synchronized void a(long identifier, Object instance) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public synchronized Object b(long identifier) {
        return instances.get(identifier);
    }
}
