// Stand-in for CameraX's DualSurfaceProcessorNode.Out: the processed surfaces and their configs.
package processing;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SurfaceOutputs {
    public Surface primarySurface;
    public Surface secondarySurface;
    public Surface extraSurface;
    public List configs;

    /** CameraX's SurfaceEdge as these callers use it: prepared once, then its future gives the request. */
    public static class Surface {
        public final CompletableFuture<Object> future = new CompletableFuture<>();
        public boolean prepared;

        public void prepare() {
            prepared = true;
        }
    }
}
