/*
 * Singleton function reference that adapts Mutex.lock to a two-argument suspend function whose
 * arguments are the mutex and the continuation.
 */
package app.threading;

import continuation.Continuation;

import singletons.CoroutineSingletons;

import sync.Mutex;

import functions.SuspendFunction;

import runtime.FunctionReference;

public final class LockWithoutOwnerRef extends FunctionReference implements SuspendFunction {
    /**
     * Arity 2 matches invoke's mutex and continuation arguments.
     */
    public static final LockWithoutOwnerRef instance = new LockWithoutOwnerRef(2, ComparableUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        Object result = ((Mutex) mutex).lock((Continuation) continuation);
        // Suspension is passed through unchanged and any other lock result becomes Unit, so
        // callers see only the suspension marker or Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public LockWithoutOwnerRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
