// Stand-in for CameraX's DualSurfaceProcessorNode output handle.
package processing;

public class NodeHandle {
}
