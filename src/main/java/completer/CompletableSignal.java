/*
 * Wraps a CompletableFuture so callers can complete it with a value or an exception. Both calls
 * return false when the future is already complete, so only the first one takes effect.
 */
package completer;

import java.util.concurrent.CompletableFuture;

/** The completer of a future (CallbackToFutureAdapter.Completer). */
public final class CompletableSignal {
    public final CompletableFuture future = new CompletableFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }
}
