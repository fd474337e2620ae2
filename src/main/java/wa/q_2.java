package wa;

/** A deferred value: P completes it once; later calls return false. */
public class q_2 implements l1_2 {
    private boolean completed;
    private Object value;

    @Override
    public synchronized boolean P(Object v) {
        if (completed) {
            return false;
        }
        completed = true;
        value = v;
        notifyAll();
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object getValue() {
        return value;
    }
}
