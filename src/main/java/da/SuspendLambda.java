package da;

import singletons.CoroutineSingletons;

/**
 * kotlin's SuspendLambda: h makes a fresh instance for a completion (create), j runs the body
 * (invokeSuspend); resuming runs j again and hands a finished result on to the completion.
 */
public abstract class SuspendLambda implements ba.Continuation {
    public final int arity;
    public final ba.Continuation completion;
    public final Object coroutineContext = ba.EmptyCoroutineContext.a;

    public SuspendLambda(int arity, ba.Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ba.Continuation h(ba.Continuation completion, Object value);

    public abstract Object j(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = j(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
