/*
 * Static flow helpers: emitAll drains a producer's item queue into a collector,
 * distinctUntilChanged returns its argument, and first answers the state flow's current value.
 */
package sharedflow;

/** kotlinx FlowKt helpers: emitAll from a channel, distinctUntilChanged and first { }. */
public final class FlowKt {
    public static Object emitAll(FlowCollector collector, ya.ProducerCoroutine producer, boolean consume, ba.Continuation continuation) {
        Object item;
        // poll returns null once the queue is empty, so the loop ends at the first empty check,
        // and items added after that are not emitted here.
        while ((item = producer.channel.items.poll()) != null) {
            collector.j(item, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static Object distinctUntilChanged(Object flow) {
        return flow;
    }

    public static Object first(app.camera.StateFlow flow, Object predicate, ba.Continuation continuation) {
        return flow.value;
    }
}
