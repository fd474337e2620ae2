/*
 * A lazy holder without locks. Concurrent callers may each compute a value, but only the first
 * value compare-and-set in place of Uninitialized is kept. Every caller then returns that same
 * published value.
 */
package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafePublicationLazy implements Lazy, Serializable {
    /**
     * Bound to the field named "b" by its name, so renaming that field breaks the updater.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "b");
    public volatile functions.Function0 initializer;
    // Looked up by name through VALUE_UPDATER.
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object current = this.b;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        functions.Function0 function = this.initializer;
        // A null initializer means another thread has already published and cleared it, so b is
        // simply read.
        if (function != null) {
            // The value is computed outside any lock, so several threads can compute at once.
            Object computed = function.a();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            do {
                if (updater.compareAndSet(this, uninitialized, computed)) {
                    this.initializer = null;
                    return computed;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        if (this.b != Uninitialized.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
