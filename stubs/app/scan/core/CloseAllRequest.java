// Stand-in for camera-pipe's CloseAll request: the job completed when all cameras are closed.
package app.scan.core;

public final class CloseAllRequest {
    public final wa.q_2 job = new wa.q_2();
}
