package futures;

import java.util.concurrent.CompletableFuture;

/** Completes a future once (CallbackToFutureAdapter.Completer). */
public class FutureCompleter {
    public final CompletableFuture future = new CompletableFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }
}
