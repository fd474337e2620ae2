package ya;

/** kotlinx ProducerCoroutine: the context and channel it produces into; e0 starts the block. */
public class u_2 extends wa.q_2 implements wa.y_2 {
    public final Object context;
    public final v_2 channel;

    public u_2(Object context, v_2 channel) {
        this.context = context;
        this.channel = channel;
    }

    @Override
    public Object b() {
        return context;
    }

    public void e0(wa.z_2 start, Object receiver, Object block) {
        P(((la.p_2) block).e(receiver, null));
    }
}
