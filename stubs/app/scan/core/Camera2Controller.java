// Stands in for camera-pipe's Camera2CameraController: one graph's controller of its camera and capture sessions.
package app.scan.core;

import app.threading.ExecutorHub;
import app.threading.SessionExecutor;

import camera.graph.GraphProcessor;
import camera.graph.CameraOutput;
import camera.graph.GraphState;
import camera.pipe.CameraEventSource;
import camera.pipe.CameraInfoSource;
import camera.pipe.CameraStatus;
import camera.pipe.SessionConfig;

import coroutines.JobScope;

/**
 * Unlike camera-pipe's Camera2CameraController, which opens the camera and starts and stops
 * capture sessions, this stub has no behaviour: it only keeps its constructor arguments.
 */
public final class Camera2Controller {
    public final JobScope scope;
    public final ExecutorHub threads;
    public final CameraEventSource events;
    public final SessionConfig config;
    public final GraphProcessor feature;
    public final CameraOutput output;
    public final CameraStateMachineHolder stateHolder;
    public final CaptureSessionFactory sessionFactory;
    public final Object requestSettings;
    public final RequestProcessor requestProcessor;
    public final CameraStatus status;
    public final FrameProcessor frameProcessor;
    public final SessionExecutor sessionExecutor;
    public final CameraInfoSource info;
    public final CameraRepository repository;
    public final GraphState graphState;
    public final CaptureRequestBuilder requestBuilder;

    public Camera2Controller(JobScope scope, ExecutorHub threads, CameraEventSource events,
            SessionConfig config, GraphProcessor feature, CameraOutput output, CameraStateMachineHolder stateHolder,
            CaptureSessionFactory sessionFactory, Object requestSettings, RequestProcessor requestProcessor,
            CameraStatus status, FrameProcessor frameProcessor, SessionExecutor sessionExecutor,
            CameraInfoSource info, CameraRepository repository, GraphState graphState,
            CaptureRequestBuilder requestBuilder) {
        this.scope = scope;
        this.threads = threads;
        this.events = events;
        this.config = config;
        this.feature = feature;
        this.output = output;
        this.stateHolder = stateHolder;
        this.sessionFactory = sessionFactory;
        this.requestSettings = requestSettings;
        this.requestProcessor = requestProcessor;
        this.status = status;
        this.frameProcessor = frameProcessor;
        this.sessionExecutor = sessionExecutor;
        this.info = info;
        this.repository = repository;
        this.graphState = graphState;
        this.requestBuilder = requestBuilder;
    }
}
