package asyncutil;

import java.util.concurrent.CompletableFuture;

import listenable.AsyncResult;

/** Futures.immediateFailedFuture: a future already failed with the given error. */
public final class FailedResult extends CompletableFuture implements AsyncResult {
    public final int kind;

    public FailedResult(Throwable error, int kind) {
        this.kind = kind;
        completeExceptionally(error);
    }
}
