package wa;

/** kotlinx CoroutineScope: its context. */
public interface y_2 {
    Object b();
}
