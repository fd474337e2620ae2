// Stands in for camera-pipe's FrameDistributor: a request listener that hands a graph's frames to their streams.
package camera.stream;

import camera.graph.GraphState;
import camera.pipe.GraphListener;

public final class FrameRouter implements GraphListener {
    public final GraphState streams;
    public final FrameBuffers frameBuffers;

    public FrameRouter(GraphState streams, FrameBuffers frameBuffers) {
        this.streams = streams;
        this.frameBuffers = frameBuffers;
    }
}
