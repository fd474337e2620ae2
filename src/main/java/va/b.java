package va;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An atomic int counter. */
public final class b {
    public static final AtomicIntegerFieldUpdater<b> b = AtomicIntegerFieldUpdater.newUpdater(b.class, "a");
    public volatile int a;
}
