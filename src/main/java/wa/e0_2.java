package wa;

/** kotlinx Job as the callers use it: the join clause (l) and isCancelled (L). */
public interface e0_2 {
    Object l();

    boolean L();
}
