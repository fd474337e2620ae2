package fb;

/** A mutex; d releases it for the given owner. */
public interface Mutex {
    void d(Object owner);

    /** Locks, waiting for the lock (lock(owner = null)). */
    Object c(Object continuation);
}
