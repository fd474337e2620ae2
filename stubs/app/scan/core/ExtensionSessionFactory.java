// Stands in for camera-pipe's extension capture session factory (API 31+).
package app.scan.core;

import app.threading.ExecutorHub;

import camera.graph.GraphState;
import camera.pipe.CameraEventSource;
import camera.pipe.SessionConfig;

/**
 * Unlike camera-pipe's CaptureSessionFactory, which creates the capture sessions, this stub
 * creates nothing: it only keeps its constructor arguments.
 */
public final class ExtensionSessionFactory implements CaptureSessionFactory {
    public final ExecutorHub threads;
    public final SessionConfig config;
    public final GraphState graphState;
    public final CaptureProcessor processor;
    public final CameraEventSource events;

    public ExtensionSessionFactory(ExecutorHub threads, SessionConfig config, GraphState graphState,
            CaptureProcessor processor, CameraEventSource events) {
        this.threads = threads;
        this.config = config;
        this.graphState = graphState;
        this.processor = processor;
        this.events = events;
    }
}
