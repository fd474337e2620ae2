/*
 * A lazy holder with no locking or volatile fields. Callers on different threads may each run the
 * initializer and may not see each other's stored value.
 */
package app.util;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public functions.Function0 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == Uninitialized.INSTANCE) {
            functions.Function0 function = this.initializer;
            // Calling getClass throws NullPointerException if no initializer is set while the
            // value is still Uninitialized.
            function.getClass();
            this.value = function.a();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        if (this.value != Uninitialized.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
