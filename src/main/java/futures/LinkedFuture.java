/*
 * A CompletableFuture that keeps the completer passed in. fail completes it exceptionally and
 * returns false if it was already done.
 */
package futures;

import java.util.concurrent.CompletableFuture;

import listenable.AsyncResult;

/** CallbackToFutureAdapter's SafeFuture: the future a completer completes. */
public class LinkedFuture extends CompletableFuture implements AsyncResult {
    public final FutureCompleter completer;

    public LinkedFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
