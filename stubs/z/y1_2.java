// Stand-in for camera-pipe's queued capture request: its deferred result (d).
package z;

public class y1_2 {
    public wa.CompletableDeferred d;
}
