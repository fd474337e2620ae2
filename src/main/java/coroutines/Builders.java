package coroutines;

import java.util.concurrent.Executor;

import functions.SuspendFunction;

import singletons.CoroutineSingletons;

/** Coroutine builders: launch and runBlocking. A block is called as block(scope, continuation). */
public abstract class Builders {

    /**
     * Starts block in scope; it runs on the scope's dispatcher (or context, when given), else at
     * once on the calling thread. start and flags are kept as the callers pass them.
     */
    public static Job launch(CoroutineScope scope, Object context, Object start, SuspendFunction block, int flags) {
        Job job = new Job();
        Object dispatcher = context != null ? context : scope.getCoroutineContext();
        Runnable body = () -> {
            Object result = block.invoke(scope, job);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                job.resumeWith(result);
            }
        };
        if (dispatcher instanceof Executor) {
            ((Executor) dispatcher).execute(body);
        } else {
            body.run();
        }
        return job;
    }

    /** Runs block on dispatcher and blocks the calling thread until it returns its result. */
    public static Object runBlocking(Executor dispatcher, SuspendFunction block) throws InterruptedException {
        Job job = launch(() -> dispatcher, null, null, block, 0);
        while (!job.join(Long.MAX_VALUE)) {
        }
        return job.result;
    }
}
