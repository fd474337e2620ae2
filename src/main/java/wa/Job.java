package wa;

/** kotlinx Job as the callers use it: the join clause (l) and isCancelled (L). */
public interface Job {
    Object l();

    boolean L();
}
