// Stands in for camera-pipe's StreamGraph: a graph's streams, built from the camera metadata and graph config.
package camera.graph;

import camera.pipe.CameraCharacteristicsWrapper;
import camera.pipe.SessionConfig;

import channels.Channel;

import lazy.LazyValue;

import seq.SequenceCounter;

public final class GraphState {
    public static final Object SHARED = new Object();

    public final CameraCharacteristicsWrapper metadata;
    public final SessionConfig config;
    public final SequenceCounter counter;
    public final LazyValue session;
    public final Channel events = new Channel();

    public GraphState(CameraCharacteristicsWrapper metadata, SessionConfig config, SequenceCounter counter, LazyValue session) {
        this.metadata = metadata;
        this.config = config;
        this.counter = counter;
        this.session = session;
    }
}
