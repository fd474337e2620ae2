// Stand-in for CameraX's DualSurfaceProcessorNode: processor is its SurfaceProcessor.
package config;

public class ProcessorNode {
    public final Object processor;

    public ProcessorNode(Object processor) {
        this.processor = processor;
    }
}
