package coroutines;

/** A coroutine context element. */
public interface Dispatcher {
}
