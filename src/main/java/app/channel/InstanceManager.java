package app.channel;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The instance manager: maps the ids Dart chose to the objects made for them, and back. Objects
 * the host makes first get ids from 65536 up, which Dart never picks.
 */
public final class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    /** Adds an instance Dart created under its id; an id in use, or a negative one, is refused. */
    public synchronized void addDartCreatedInstance(long identifier, Object instance) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** The instance under an id, or null. */
    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    /** The id of an instance, or null when the manager does not hold it. */
    public synchronized Long getIdentifierForStrongReference(Object instance) {
        return identifiers.get(instance);
    }

    /** Adds an instance the host made and returns its new id. */
    public synchronized long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        addDartCreatedInstance(identifier, instance);
        return identifier;
    }

    /** Dart dropped its reference: the instance is released and returned. */
    public synchronized Object remove(long identifier) {
        Object instance = instances.remove(identifier);
        if (instance != null) {
            identifiers.remove(instance);
        }
        return instance;
    }

    public synchronized void clear() {
        instances.clear();
        identifiers.clear();
    }
}
