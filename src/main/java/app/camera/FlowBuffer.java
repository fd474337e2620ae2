package app.camera;

/** kotlinx Flow.buffer: the flow with capacity and overflow; collect hands the upstream on. */
public final class FlowBuffer {
    public static sharedflow.Flow buffer(ChannelFlow flow, Object context, int capacity, ya.BufferOverflow overflow, int mask) {
        return (collector, continuation) -> flow instanceof sharedflow.Flow ? ((sharedflow.Flow) flow).j(collector, continuation)
                : kotlin.Unit.INSTANCE;
    }
}
