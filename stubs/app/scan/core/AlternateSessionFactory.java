// Stands in for camera-pipe's Android M capture session factory (high-speed mode below API 28).
package app.scan.core;

import app.threading.ExecutorHub;

import camera.graph.GraphState;

public final class AlternateSessionFactory implements CaptureSessionFactory {
    public final GraphState graphState;
    public final ExecutorHub threads;

    public AlternateSessionFactory(GraphState graphState, ExecutorHub threads) {
        this.graphState = graphState;
        this.threads = threads;
    }
}
