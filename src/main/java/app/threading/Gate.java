/*
 * One-shot release gate over either a Mutex or a ScopeHolder, chosen by the constructor. An atomic
 * flag lets only one tryComplete call act: that call unlocks the mutex or decrements the holder's
 * count, and every later call returns false.
 */
package app.threading;

import java.util.Objects;

import sync.Mutex;

import coroutines.Builders;
import coroutines.CoroutineScope;

import atomics.AtomicFlag;

import atomicutil.AtomicFactory;

import actions.ReleaseAction;

/**
 * 只能释放一次的门：释放时解锁 mutex，或递减 ScopeHolder 的计数。
 */

public final class Gate {

    public final int kind;

    public final Object target;

    public final AtomicFlag latch;

    public Gate(Mutex mutex) {
        this.kind = 0;
        this.target = Objects.requireNonNull(mutex);
        this.latch = AtomicFactory.flag(false);
    }

    public Gate(ScopeHolder scopeHolder) {
        this.kind = 1;
        this.target = scopeHolder;
        this.latch = AtomicFactory.flag(false);
    }

    public boolean isAvailable() {
        switch (kind) {
            case 0:
                // Both kinds report the same latch check, so the switch does not change the
                // answer.
                return latch.isSet();
            default:
                return latch.isSet();
        }
    }

    public boolean tryComplete() {
        switch (kind) {
            case 0: {
                if (latch.tryClaim()) {
                    ((Mutex) target).unlock(null);
                    return true;
                }
                return false;
            }
            default: {
                if (latch.tryClaim()) {
                    ScopeHolder holder = (ScopeHolder) target;
                    synchronized (holder.lock) {
                        // Under the holder's lock, the release that brings count to 0 launches the
                        // release job unless the holder is closed; e.g. with count 2, two gates
                        // must complete before the job starts.
                        if (--holder.count == 0 && !holder.closed) {
                            holder.job = Builders.launch((CoroutineScope) holder.scope, null, null, new ReleaseAction(holder, null, 8), 3);
                        }
                        // Returns true even when no job is launched, because this gate's release
                        // was still counted.
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
