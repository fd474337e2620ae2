// Stand-in for androidx.window's callbackFlow close action: unregisters the consumer.
package r3;

public final class i_2 implements Runnable {
    public final b tracker;
    public final Object consumer;

    public i_2(b tracker, Object consumer) {
        this.tracker = tracker;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        if (tracker.b instanceof s3.a_2) {
            ((s3.a_2) tracker.b).consumers.remove(consumer);
        }
    }
}
