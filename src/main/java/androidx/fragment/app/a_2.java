package androidx.fragment.app;

import java.util.NoSuchElementException;
import java.util.concurrent.RejectedExecutionException;

/** Outlined throw helpers. */
public final class a_2 {
    private a_2() {
    }

    /** A branch that should never run was reached. */
    public static void a() {
        throw new IllegalStateException();
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    /** An exception that cannot happen (e.g. an IOException from a StringBuilder). */
    public static void c(Throwable impossible) {
        throw new AssertionError(impossible);
    }

    public static void k() {
        throw new NoSuchElementException();
    }

    /** A handler refused a post because its looper is quitting. */
    public static void l(Object handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }

    /** Kotlin's error(prefix + value). */
    public static void n(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Kotlin's error(prefix + value + suffix). */
    public static void f(String value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
