// Stands in for camera-pipe's CameraGraph.Flags.
package camera.graph;

public final class GraphFlags {
}
