/*
 * Names each new thread "pool-thread-" plus a counter that starts at first and rises by one per
 * thread. The AtomicInteger keeps the numbers distinct when threads are made concurrently.
 */
package factories;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads numbered from the given first number: "pool-thread-N". */
public final class NumberedThreadFactory implements ThreadFactory {
    private final AtomicInteger next;

    public NumberedThreadFactory(int first) {
        this.next = new AtomicInteger(first);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-thread-" + next.getAndIncrement());
    }
}
