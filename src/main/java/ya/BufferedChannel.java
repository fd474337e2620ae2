/*
 * Buffers items in an unbounded LinkedBlockingQueue. Both send and trySend add the item at once
 * and return Unit, and onReceive hands back the queue itself.
 */
package ya;

import java.util.concurrent.LinkedBlockingQueue;

/** kotlinx Channel (unlimited buffer): send, trySend and the receive clause (onReceive). */
public class BufferedChannel implements SendChannel {
    public final LinkedBlockingQueue<Object> items = new LinkedBlockingQueue<>();
    /**
     * Recorded as given; send and trySend add without reading capacity or overflow.
     */
    public final int capacity;
    public final BufferOverflow overflow;

    public BufferedChannel(int capacity, BufferOverflow overflow) {
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public Object send(ba.Continuation continuation, Object element) {
        items.add(element);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object trySend(Object element) {
        items.add(element);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object onReceive() {
        return items;
    }
}
