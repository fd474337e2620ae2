package asyncutil;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import futures.FutureCallback;
import futures.LinkedFuture;
import listenable.AsyncResult;

/** CameraX's Futures helpers under the names the recorder calls. */
public final class FutureUtils {
    public static void addCallback(Future future, FutureCallback callback, Executor executor) {
        futures.FutureUtils.addCallback(future, callback, executor);
    }

    /** A view of the future that completes with it; cancelling the view leaves the future running. */
    public static AsyncResult nonCancellationPropagating(Future future) {
        LinkedFuture view = new LinkedFuture(null);
        ((CompletableFuture<Object>) future).whenComplete((value, error) -> {
            if (error == null) {
                view.complete(value);
            } else {
                view.fail(error);
            }
        });
        return view;
    }
}
