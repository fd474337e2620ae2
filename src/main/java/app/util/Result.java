/*
 * Holds either a plain success value or a Failure in the single value field. Equality and hashing
 * delegate to that value, and toString tells the two cases apart.
 */
package app.util;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw stored value rather than a Result. It returns the wrapped Throwable for a
     * Failure, and null for anything else, including null.
     */
    public static final Throwable exceptionOf(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Result) || !ma.h_2.a(this.value, ((Result) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object current = this.value;
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        Object current = this.value;
        if (current instanceof Failure) {
            return ((Failure) current).toString();
        }
        return "Success(" + current + ')';
    }
}
