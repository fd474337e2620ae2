package app.camera;

/** kotlinx ChannelFlowTransformLatest: transform, upstream flow, context, capacity, overflow. */
public final class m_2 extends g_2 {
    public final Object transform;
    public final Object flow;

    public m_2(Object transform, Object flow, Object context, int capacity, ya.BufferOverflow overflow) {
        this.transform = transform;
        this.flow = flow;
        this.a = context;
        this.b = capacity;
        this.c = overflow;
    }
}
