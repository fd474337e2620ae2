/*
 * A lazy holder that uses double-checked locking on its own instance. The initializer runs at most
 * once. After that, readers take the volatile value without locking.
 */
package app.util;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public functions.Function0 initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(functions.Function0 initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.INSTANCE;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != Uninitialized.INSTANCE;
    }

    @Override
    public final Object getValue() {
        functions.Function0 function;
        Object current = this.value;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (current == uninitialized) {
            synchronized (this.lock) {
                current = this.value;
                // Checked again under the lock, because another thread may have set the value
                // while this one waited.
                if (current == uninitialized) {
                    function = this.initializer;
                    // Calling getClass throws NullPointerException if the initializer is null.
                    function.getClass();
                    current = function.a();
                    this.value = current;
                    // The initializer is dropped only after value is set. If the initializer
                    // throws, value stays Uninitialized, and the next call retries with the same
                    // initializer.
                    this.initializer = null;
                }
            }
        }
        return current;
    }

    @Override
    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
