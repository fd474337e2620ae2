// Stand-in for Guava's ListenableFuture as CameraX returns it: get() and a(listener, executor).
package u0;

import java.util.concurrent.Executor;

public final class b {
    private final Object value;

    private b(Object value) {
        this.value = value;
    }

    public static b completed(Object value) {
        return new b(value);
    }

    public Object get() {
        return value;
    }

    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
