// Stand-in for CameraX's Futures helpers: a callback runs on the executor once the future is done
// (the futures are CompletableFutures).
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;

public final class FutureUtils {
    /** Once the future completes, its value or failure goes to the callback on the executor; nothing waits for it. */
    public static void addCallback(Future future, FutureCallback callback, Executor executor) {
        futureutil.FutureUtils.addCallback((CompletableFuture) future, callback, executor);
    }

    /** CameraX's FutureChain.from: a future to attach a callback to. */
    public static Chain wrap(Future future) {
        return new Chain(future);
    }

    public static final class Chain {
        public final Future future;

        Chain(Future future) {
            this.future = future;
        }

        public void attach(FutureCallback callback, Executor executor) {
            addCallback(future, callback, executor);
        }
    }

    /** Once input is done, applies function on the executor; the result completes with the future it returns. */
    public static Future transformAsync(Future input, Function<Object, Future> function, Executor executor) {
        CompletableFuture<Object> out = new CompletableFuture<>();
        addCallback(input, new FutureCallback() {
            public void onSuccess(Object result) {
                addCallback(function.apply(result), new FutureCallback() {
                    public void onSuccess(Object value) {
                        out.complete(value);
                    }

                    public void onFailure(Throwable error) {
                        out.completeExceptionally(error);
                    }
                }, Runnable::run);
            }

            public void onFailure(Throwable error) {
                out.completeExceptionally(error);
            }
        }, executor);
        return out;
    }

    /** A view of the future: cancelling the view leaves the future running. */
    public static Future nonCancellable(Future future) {
        return futureutil.FutureUtils.nonCancellable((CompletableFuture) future);
    }
}
