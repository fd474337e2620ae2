package androidx.fragment.app;

import java.util.concurrent.RejectedExecutionException;

/** Outlined throw helpers. */
public final class a_2 {
    private a_2() {
    }

    /** A handler refused a post because its looper is quitting. */
    public static void l(Object handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
