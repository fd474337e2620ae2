/*
 * Keeps the shared flow's buffer positions as plain fields, which u updates together, and answers
 * emit with Unit.
 */
package sharedflow;

/** kotlinx SharedFlowImpl: buffer indices (head o(), minCollectorIndex j, bufferSize k, queueSize l). */
public class SharedFlowImpl implements Flow, FlowCollector {
    public long head;
    public long j;
    public int k;
    public int l;
    public final app.camera.StateFlow subscriptionCount = new app.camera.StateFlow();

    public long o() {
        return head;
    }

    /**
     * Example: replay 5, min collector 3, buffer end 8 and queue end 10 give head 3, j 3, k 5 and
     * l 2. k and l are differences cast to int.
     */
    public void u(long newReplayIndex, long newMinCollectorIndex, long newBufferEnd, long newQueueEnd) {
        head = Math.min(newMinCollectorIndex, newReplayIndex);
        j = newMinCollectorIndex;
        k = (int) (newBufferEnd - head);
        l = (int) (newQueueEnd - newBufferEnd);
    }

    public app.camera.StateFlow f() {
        return subscriptionCount;
    }

    @Override
    public Object j(Object value, ba.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
