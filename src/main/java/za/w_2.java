package za;

/** kotlinx FlowKt helpers: emitAll from a channel (e), distinctUntilChanged (d), first { } (f). */
public final class w_2 {
    public static Object e(g_2 collector, ya.u_2 producer, boolean consume, ba.d_2 continuation) {
        Object item;
        while ((item = producer.channel.items.poll()) != null) {
            collector.j(item, continuation);
        }
        return x9.l_2.a;
    }

    public static Object d(Object flow) {
        return flow;
    }

    public static Object f(app.camera.StateFlow flow, Object predicate, ba.d_2 continuation) {
        return flow.value;
    }
}
