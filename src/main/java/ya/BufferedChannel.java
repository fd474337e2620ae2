package ya;

import java.util.concurrent.LinkedBlockingQueue;

/** kotlinx Channel (unlimited buffer): send (j), trySend (i), the receive clause (o). */
public class BufferedChannel implements SendChannel {
    public final LinkedBlockingQueue<Object> items = new LinkedBlockingQueue<>();
    public final int capacity;
    public final BufferOverflow overflow;

    public BufferedChannel(int capacity, BufferOverflow overflow) {
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public Object j(ba.Continuation continuation, Object element) {
        items.add(element);
        return x9.l_2.a;
    }

    @Override
    public Object i(Object element) {
        items.add(element);
        return x9.l_2.a;
    }

    @Override
    public Object o() {
        return items;
    }
}
