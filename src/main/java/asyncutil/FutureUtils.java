package asyncutil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.EncoderConfig;
import listenable.AsyncResult;

/** CameraX's Futures helpers under the names the recorder calls. */
public final class FutureUtils {
    public static void addCallback(Future future, EncoderConfig callback, Executor executor) {
        futures.FutureUtils.addCallback(future, callback, executor);
    }

    public static AsyncResult nonCancellationPropagating(Future future) {
        Future inner = futures.FutureUtils.nonCancellable(future);
        return new AsyncResult() {
            public boolean cancel(boolean interrupt) {
                return inner.cancel(interrupt);
            }

            public boolean isCancelled() {
                return inner.isCancelled();
            }

            public boolean isDone() {
                return inner.isDone();
            }

            public Object get() throws InterruptedException, ExecutionException {
                return inner.get();
            }

            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return inner.get(timeout, unit);
            }
        };
    }
}
