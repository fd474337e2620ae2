package coroutines;

import continuation.Continuation;

/** A launched coroutine: done once its block has returned its result. */
public final class Job implements Continuation {
    private final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
    public volatile Object result;

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        done.countDown();
    }

    /** Waits for the block to finish; false when timeoutMs passed first. */
    public boolean join(long timeoutMs) throws InterruptedException {
        return done.await(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
