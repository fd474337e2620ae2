package flow;

/** A flow collector. */
public interface Coroutine {
}
