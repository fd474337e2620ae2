package androidx.fragment.app;

import java.util.NoSuchElementException;
import java.util.concurrent.RejectedExecutionException;

/** Outlined throw helpers. */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    /** A branch that should never run was reached. */
    public static void unreachable() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An exception that cannot happen (e.g. an IOException from a StringBuilder). */
    public static void impossible(Throwable impossible) {
        throw new AssertionError(impossible);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A handler refused a post because its looper is quitting. */
    public static void shuttingDown(Object handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }

    /** Kotlin's error(prefix + value). */
    public static void errorWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Kotlin's error(prefix + value + suffix). */
    public static void errorWith(String value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
