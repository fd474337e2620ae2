package va;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An atomic int counter. */
public final class AtomicCounter {
    public static final AtomicIntegerFieldUpdater<AtomicCounter> UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    public volatile int a;
}
