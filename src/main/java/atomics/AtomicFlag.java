package atomics;

import java.util.concurrent.atomic.AtomicBoolean;

/** A boolean that can be claimed (set from false to true) once. */
public final class AtomicFlag {
    private final AtomicBoolean value;

    public AtomicFlag(boolean initial) {
        this.value = new AtomicBoolean(initial);
    }

    public boolean isSet() {
        return value.get();
    }

    /** True only for the call that sets the flag. */
    public boolean tryClaim() {
        return value.compareAndSet(false, true);
    }
}
