/*
 * Runs one of several coroutine bodies chosen by kind. Only kind 8 is handled: it marks the target
 * ScopeHolder closed and then runs its release action.
 */
package actions;

import app.threading.ScopeHolder;

import continuation.Continuation;

import functions.SuspendFunction;

/** Coroutine bodies launched by the camera code; kind 8 marks a ScopeHolder closed and runs its release. */
public final class ReleaseAction implements SuspendFunction {
    public final Object target;
    public final Continuation completion;
    public final int kind;

    public ReleaseAction(Object target, Continuation completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 8: {
                ScopeHolder holder = (ScopeHolder) target;
                // closed is set under the holder's lock, but release runs after the lock is
                // dropped. Any other kind throws an AssertionError carrying the kind.
                synchronized (holder.lock) {
                    holder.closed = true;
                }
                holder.release.run();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
