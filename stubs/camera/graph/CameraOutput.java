// Stands in for camera-pipe's SurfaceGraph: the surfaces of a graph's streams, handed to its camera controller.
package camera.graph;

import camera.pipe.CameraStatus;

import channels.Channel;

import lazy.LazyValue;

public final class CameraOutput {
    public final GraphState graphState;
    public final LazyValue session;
    public final CameraStatus status;
    public final Channel events;

    public CameraOutput(GraphState graphState, LazyValue session, CameraStatus status, Channel events) {
        this.graphState = graphState;
        this.session = session;
        this.status = status;
        this.events = events;
    }
}
