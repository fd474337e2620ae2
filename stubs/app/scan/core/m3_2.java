// Stand-in for camera-pipe's CloseAll request: the job completed when all cameras are closed.
package app.scan.core;

public final class m3_2 {
    public final wa.CompletableDeferred a = new wa.CompletableDeferred();
}
