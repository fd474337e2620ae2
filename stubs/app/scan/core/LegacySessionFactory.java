// Stands in for camera-pipe's Android L/M capture session factories (variant 0 regular, 1 high speed).
package app.scan.core;

import app.threading.ExecutorHub;

import camera.graph.GraphState;
import camera.pipe.SessionConfig;

public final class LegacySessionFactory implements CaptureSessionFactory {
    public final ExecutorHub threads;
    public final GraphState graphState;
    public final SessionConfig config;
    public final int variant;

    public LegacySessionFactory(ExecutorHub threads, GraphState graphState, SessionConfig config, int variant) {
        this.threads = threads;
        this.graphState = graphState;
        this.config = config;
        this.variant = variant;
    }
}
