// Stands in for camera-pipe's GraphProcessor: sends a graph's requests and tells its listeners.
package camera.graph;

import java.util.List;

import app.scan.core.FrameProcessor;
import app.threading.ExecutorHub;

import camera.pipe.CameraInfoSource;
import camera.pipe.SessionConfig;

/**
 * Only stores its arguments; it sends no requests and calls no listeners.
 */
public final class GraphProcessor {
    public final ExecutorHub threads;
    public final CameraInfoSource info;
    public final SessionConfig config;
    public final Listener3A listener3A;
    public final List listeners;
    public final FrameProcessor frameProcessor;

    public GraphProcessor(ExecutorHub threads, CameraInfoSource info, SessionConfig config, Listener3A listener3A,
            List listeners, FrameProcessor frameProcessor) {
        this.threads = threads;
        this.info = info;
        this.config = config;
        this.listener3A = listener3A;
        this.listeners = listeners;
        this.frameProcessor = frameProcessor;
    }
}
