package channel;

import java.util.concurrent.LinkedBlockingDeque;

/** kotlinx Channel (unlimited) as the processing queue uses it: receive, tryReceive, trySend, close. */
public final class EventChannel {
    private static final Object CLOSED = new Object();
    private final LinkedBlockingDeque<Object> items = new LinkedBlockingDeque<>();
    private volatile boolean closed;
    private volatile Throwable cause;

    /** Waits for the next element; once closed and empty, throws the close cause. */
    public Object receiveNext() throws Throwable {
        Object item = items.take();
        if (item == CLOSED) {
            items.addFirst(CLOSED);
            throw cause != null ? cause : new IllegalStateException("Channel was closed");
        }
        return item;
    }

    public Object pollResult() {
        Object item = items.poll();
        if (item == CLOSED) {
            items.addFirst(CLOSED);
        }
        return item != null && item != CLOSED ? item : new FailedResult(closed ? cause : null);
    }

    public synchronized Object offerResult(Object element) {
        if (closed) {
            return new FailedResult(cause);
        }
        items.add(element);
        return kotlin.Unit.INSTANCE;
    }

    /** Closes the channel; true only for the call that closed it. Cancelling drops the queued elements. */
    public synchronized boolean closeWith(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        this.cause = cause;
        closed = true;
        if (cancel) {
            items.clear();
        }
        items.add(CLOSED);
        return true;
    }
}
