// Stand-in for CameraX's Futures helpers: a callback runs on the executor once the future is done.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class FutureUtils {
    public static void addCallback(Future future, EncoderConfig callback, Executor executor) {
        executor.execute(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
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

        public void attach(EncoderConfig callback, Executor executor) {
            addCallback(future, callback, executor);
        }
    }

    /** Once input is done, applies function on the executor; the result completes with the future it returns. */
    public static Future transformAsync(Future input, Function<Object, Future> function, Executor executor) {
        CompletableFuture<Object> out = new CompletableFuture<>();
        addCallback(input, new EncoderConfig() {
            public void onSuccess(Object result) {
                addCallback(function.apply(result), new EncoderConfig() {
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

    /** The same future, except that cancelling it does nothing. */
    public static Future nonCancellable(Future future) {
        return new Future() {
            public boolean cancel(boolean interrupt) {
                return false;
            }

            public boolean isCancelled() {
                return false;
            }

            public boolean isDone() {
                return future.isDone();
            }

            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
