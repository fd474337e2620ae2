// Stands in for camera-pipe's Android P capture session factory (session configurations, API 28+).
package app.scan.core;

import app.threading.ExecutorHub;

import camera.graph.GraphState;
import camera.pipe.SessionConfig;

public final class ModernSessionFactory implements CaptureSessionFactory {
    public final ExecutorHub threads;
    public final SessionConfig config;
    public final GraphState graphState;

    public ModernSessionFactory(ExecutorHub threads, SessionConfig config, GraphState graphState) {
        this.threads = threads;
        this.config = config;
        this.graphState = graphState;
    }
}
