/*
 * A suspend lambda that holds an owner and an optional argument. e uses h to make a fresh copy
 * bound to the given continuation, then runs it by calling j with Unit, and j completes with Unit.
 * The constructor that takes a kind leaves argument null.
 */
package app.camera;

/** A suspend lambda of a channel flow or processing queue: owner and argument, run through j. */
public final class ChannelFlowBlock extends da.SuspendLambda implements functions.Function2 {
    public final Object owner;
    public final Object argument;

    public ChannelFlowBlock(Object owner, ba.Continuation completion, int kind) {
        this(owner, null, completion);
    }

    public ChannelFlowBlock(Object owner, Object argument, ba.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((ChannelFlowBlock) h((ba.Continuation) completion, value)).j(kotlin.Unit.INSTANCE);
    }

    @Override
    public ba.Continuation h(ba.Continuation completion, Object value) {
        return new ChannelFlowBlock(owner, argument, completion);
    }

    @Override
    public Object j(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
