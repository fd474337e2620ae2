package wa;

/** A deferred value that completes once: P(value) completes it, later calls are ignored. */
public class CompletableDeferred implements CompletableValue, Job {
    private boolean completed;
    private Object value;
    private boolean cancelled;

    /** Waits until completed; a failure completion rethrows its cause. */
    public synchronized Object await(Object continuation) {
        while (!completed) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new java.util.concurrent.CancellationException("interrupted");
            }
        }
        if (value instanceof app.util.Failure) {
            Throwable cause = ((app.util.Failure) value).exception;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
        return value;
    }

    /** Completes exceptionally (completeExceptionally); a cancellation marks the job cancelled. */
    public synchronized boolean c0(Object cause) {
        boolean done = P(new app.util.Failure((Throwable) cause));
        cancelled |= done && cause instanceof java.util.concurrent.CancellationException;
        return done;
    }

    @Override
    public Object l() {
        return this;
    }

    @Override
    public synchronized boolean L() {
        return cancelled;
    }

    @Override
    public synchronized boolean P(Object value) {
        if (completed) {
            return false;
        }
        this.completed = true;
        this.value = value;
        notifyAll();
        return true;
    }
}
