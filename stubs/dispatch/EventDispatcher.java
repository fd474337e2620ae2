// Stand-in for datatransport's DefaultScheduler: the parts it schedules events with.
package dispatch;

import backend.BackendSet;
import scheduling.TaskScheduler;
import storage.StoreAccess;

import java.util.concurrent.Executor;

public final class EventDispatcher {
    public final Executor executor;
    public final BackendSet backends;
    public final TaskScheduler scheduler;
    public final StoreAccess store;
    public final StoreAccess guard;

    public EventDispatcher(Executor executor, BackendSet backends, TaskScheduler scheduler, StoreAccess store,
            StoreAccess guard) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.store = store;
        this.guard = guard;
    }
}
