/*
 * A volatile int changed atomically through the static updater, which finds the field by its name,
 * so renaming value breaks it.
 */
package atomics;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An int updated atomically through updater. */
public final class AtomicCounter {
    public static final AtomicIntegerFieldUpdater<AtomicCounter> updater =
            AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "value");

    public volatile int value;

    public AtomicCounter(int value) {
        this.value = value;
    }
}
