/*
 * Runs a suspend block on the calling thread and waits for it. The block gets a fresh Job as its
 * continuation, and a result it gives at once is returned directly. A block that suspends is
 * awaited for at most timeoutMs, and null then stands for not finished.
 */
package actions;

import app.threading.ExecutorHub;

import continuation.Continuation;

import coroutines.Job;

import functions.SuspendFunction;

import singletons.CoroutineSingletons;

/**
 * The body of ExecutorHub.runBlockingChecked: runs block and gives its result, or null when it has
 * not finished within timeoutMs.
 */
public final class BlockingCall implements SuspendFunction {
    public final ExecutorHub hub;
    public final SuspendFunction block;
    public final long timeoutMs;
    public final Continuation completion;

    public BlockingCall(ExecutorHub hub, SuspendFunction block, long timeoutMs, Continuation completion) {
        this.hub = hub;
        this.block = block;
        this.timeoutMs = timeoutMs;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Job inner = new Job();
        Object result = block.invoke(scope, inner);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // An interrupt while waiting restores the thread's interrupt flag and yields null, the
        // same as a timeout.
        try {
            return inner.join(timeoutMs) ? inner.result : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
