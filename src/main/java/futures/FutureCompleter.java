/*
 * Completes its own CompletableFuture with a value or an error. Only the first completion counts,
 * and later set or setException calls return false.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/** Completes a future once (CallbackToFutureAdapter.Completer). */
public class FutureCompleter {
    public CompletableFuture future = new CompletableFuture();
    public Object cancellationFuture;
    public Object tag;

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
