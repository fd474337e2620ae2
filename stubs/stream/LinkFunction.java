// Stand-in for the AsyncFunction CameraX's DualSurfaceProcessorNode links an output edge with: once the
// consumer is ready it makes the edge's surface output.
package stream;

import camera.OutputInfo;

import processing.OutputSurface;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.Function;

public final class LinkFunction implements Function<Object, Future> {
    public final OutputEdge edge;
    public final OutputEdge.Consumer consumer;
    public final int outputFormat;
    public final OutputInfo first;
    public final OutputInfo second;

    public LinkFunction(OutputEdge edge, OutputEdge.Consumer consumer, int outputFormat, OutputInfo first,
            OutputInfo second) {
        this.edge = edge;
        this.consumer = consumer;
        this.outputFormat = outputFormat;
        this.first = first;
        this.second = second;
    }

    @Override
    public Future apply(Object ready) {
        return CompletableFuture.completedFuture(new OutputSurface());
    }
}
