package sync;

import java.util.ArrayDeque;

import continuation.Continuation;

import singletons.CoroutineSingletons;

/**
 * A coroutine mutex: lock returns Unit when the lock is taken at once, else queues the caller and
 * returns COROUTINE_SUSPENDED; unlock hands the lock to the first waiter and resumes it.
 */
public final class Mutex {
    private final ArrayDeque<Continuation> waiters = new ArrayDeque<>();
    private boolean locked;

    public Mutex(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        synchronized (waiters) {
            return locked;
        }
    }

    public Object lock(Continuation continuation) {
        synchronized (waiters) {
            if (!locked) {
                locked = true;
                return kotlin.Unit.INSTANCE;
            }
            waiters.add(continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }

    public void unlock(Object owner) {
        Continuation next;
        synchronized (waiters) {
            if (!locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            next = waiters.poll();
            if (next == null) {
                locked = false;
                return;
            }
        }
        next.resumeWith(kotlin.Unit.INSTANCE);
    }
}
