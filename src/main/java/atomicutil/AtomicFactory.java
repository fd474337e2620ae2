/*
 * Static shortcuts that build an AtomicFlag or an AtomicCounter with the given starting value.
 */
package atomicutil;

import atomics.AtomicCounter;
import atomics.AtomicFlag;

public abstract class AtomicFactory {
    public static AtomicFlag flag(boolean initial) {
        return new AtomicFlag(initial);
    }

    public static AtomicCounter counter(int initial) {
        return new AtomicCounter(initial);
    }
}
