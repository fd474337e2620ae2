package app.camera;

/** kotlinx Flow.buffer: the flow with capacity and overflow; collect hands the upstream on. */
public final class FlowBuffer {
    public static za.f_2 buffer(ChannelFlow flow, Object context, int capacity, ya.a_2 overflow, int mask) {
        return (collector, continuation) -> flow instanceof za.f_2 ? ((za.f_2) flow).j(collector, continuation)
                : x9.l_2.a;
    }
}
