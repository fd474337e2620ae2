package wa;

/** kotlinx CoroutineScope: its context. */
public interface CoroutineScope {
    Object b();
}
