package ya;

/** kotlinx ProducerCoroutine: the context and channel it produces into; e0 starts the block. */
public class ProducerCoroutine extends wa.CompletableDeferred implements wa.CoroutineScope {
    public final Object context;
    public final BufferedChannel channel;

    public ProducerCoroutine(Object context, BufferedChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    @Override
    public Object b() {
        return context;
    }

    public void e0(wa.CoroutineStart start, Object receiver, Object block) {
        P(((functions.Function2) block).e(receiver, null));
    }
}
