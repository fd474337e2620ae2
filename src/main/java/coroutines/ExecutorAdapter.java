package coroutines;

import java.util.concurrent.Executor;

/** A coroutine dispatcher that runs its work on an Executor. */
public final class ExecutorAdapter implements Executor {
    public final Executor executor;

    public ExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
