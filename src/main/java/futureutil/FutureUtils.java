/*
 * Static helpers over CompletableFuture: one makes a dependent view that cancelling does not pass
 * back, the other routes completion to a Listener on a chosen executor.
 */
package futureutil;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Future helpers (Futures.addCallback, nonCancellationPropagating). */
public abstract class FutureUtils {
    /** A view of future that cancelling does not pass on. */
    public static CompletableFuture nonCancellable(CompletableFuture future) {
        // thenApply returns a dependent future. Cancelling it leaves future untouched, while
        // future's result or failure still flows into it.
        return future.thenApply(v -> v);
    }

    public static void addCallback(CompletableFuture future, Listener callback, Executor executor) {
        ((CompletableFuture<Object>) future).whenCompleteAsync((Object value, Throwable error) -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                // Failures that come through dependent stages arrive wrapped in
                // CompletionException, so the wrapper is removed and onFailure sees the original
                // cause.
                callback.onFailure(error instanceof java.util.concurrent.CompletionException ? error.getCause() : error);
            }
        }, executor);
    }
}
