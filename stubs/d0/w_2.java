// Stand-in for camera-pipe PruningProcessingQueue's queue-receive select clause lambda.
package d0;

public final class w_2 {
    public final Object queue;
    public final Object completion;

    public w_2(Object queue, Object completion) {
        this.queue = queue;
        this.completion = completion;
    }
}
