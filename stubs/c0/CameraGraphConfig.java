// Stand-in for CameraX camera-pipe's CameraGraph.Config: what a camera graph is built from.
package c0;

public class CameraGraphConfig {
}
