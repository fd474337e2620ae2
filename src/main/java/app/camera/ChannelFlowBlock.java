package app.camera;

/** A suspend lambda of a channel flow or processing queue: owner and argument, run through j. */
public final class ChannelFlowBlock extends da.h_2 implements la.p_2 {
    public final Object owner;
    public final Object argument;

    public ChannelFlowBlock(Object owner, ba.d_2 completion, int kind) {
        this(owner, null, completion);
    }

    public ChannelFlowBlock(Object owner, Object argument, ba.d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object e(Object value, Object completion) {
        return ((ChannelFlowBlock) h((ba.d_2) completion, value)).j(x9.l_2.a);
    }

    @Override
    public ba.d_2 h(ba.d_2 completion, Object value) {
        return new ChannelFlowBlock(owner, argument, completion);
    }

    @Override
    public Object j(Object result) {
        return x9.l_2.a;
    }
}
