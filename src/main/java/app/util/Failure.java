/*
 * Wraps a Throwable as the failure case stored in Result.value. Equality and hashing follow the
 * wrapped exception.
 */
package app.util;

import java.io.Serializable;

public class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // Calling getClass throws NullPointerException for a null argument, so a Failure never
        // holds null.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Failure) && ma.h_2.a(this.exception, ((Failure) obj).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
