// Stands in for camera2-pipe-integration's UseCaseThreads: the use-case camera's scope, executor and dispatcher.
package camera.control;

import java.util.concurrent.Executor;

import coroutines.ExecutorAdapter;
import scope.ScopeImpl;

public class UseCaseThreads {
    public final ScopeImpl scope;
    public final Executor backgroundExecutor;
    public final ExecutorAdapter backgroundDispatcher;

    public UseCaseThreads(ScopeImpl scope, Executor backgroundExecutor, ExecutorAdapter backgroundDispatcher) {
        this.scope = scope;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}
