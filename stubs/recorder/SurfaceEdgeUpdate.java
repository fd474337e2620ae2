// Stand-in for CameraX's pending SurfaceEdge update.
package recorder;

public class SurfaceEdgeUpdate {
}
