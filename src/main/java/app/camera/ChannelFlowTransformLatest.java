/*
 * Records a transform-latest flow. The transform and the upstream flow are kept here, while
 * context, capacity and overflow go into the fields inherited from ChannelFlow.
 */
package app.camera;

/** kotlinx ChannelFlowTransformLatest: transform, upstream flow, context, capacity, overflow. */
public final class ChannelFlowTransformLatest extends ChannelFlow {
    public final Object transform;
    public final Object flow;

    public ChannelFlowTransformLatest(Object transform, Object flow, Object context, int capacity, ya.BufferOverflow overflow) {
        this.transform = transform;
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = overflow;
    }
}
