package wa;

/** A deferred value that completes once: P(value) completes it, later calls are ignored. */
public class q_2 implements l1_2 {
    private boolean completed;
    private Object value;

    @Override
    public synchronized boolean P(Object value) {
        if (completed) {
            return false;
        }
        this.completed = true;
        this.value = value;
        notifyAll();
        return true;
    }
}
