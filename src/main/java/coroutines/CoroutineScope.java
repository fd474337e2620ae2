package coroutines;

/** Where coroutines are launched: its context is the dispatcher (an Executor or ExecutorAdapter) they run on, or null to run in place. */
public interface CoroutineScope {
    Object getCoroutineContext();
}
