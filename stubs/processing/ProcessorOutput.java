// Stand-in for CameraX's SurfaceProcessorNode output.
package processing;

public class ProcessorOutput {
}
