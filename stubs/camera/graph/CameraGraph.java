// Stands in for camera-pipe's CameraGraphImpl: one graph's config, metadata, streams, controller and 3A parts.
package camera.graph;

import app.scan.core.CameraDevices;
import app.scan.core.Camera2Controller;

import camera.pipe.CameraCharacteristicsWrapper;
import camera.pipe.CameraInfoSource;
import camera.pipe.SessionConfig;
import camera.stream.DispatchRegistry;
import camera.stream.FrameBuffers;
import camera.stream.FrameRouter;
import camera.stream.ResultDispatcher;
import camera.stream.StatusDispatcher;

import coroutines.JobScope;

/**
 * Only stores its constructor arguments; none of the real graph's start, stop, session or close
 * calls exist here.
 */
public final class CameraGraph {
    public final SessionConfig config;
    public final CameraCharacteristicsWrapper metadata;
    public final GraphProcessor processor;
    public final GraphProcessor requestProcessor;
    public final GraphState streams;
    public final CameraOutput surfaces;
    public final Camera2Controller controller;
    public final FrameRouter frameRouter;
    public final FrameBuffers frameBuffers;
    public final CameraDevices devices;
    public final CameraInfoSource info;
    public final ResultDispatcher results;
    public final StatusDispatcher statuses;
    public final DispatchRegistry registry;
    public final JobScope scope;
    public final GraphController controller3A;

    public CameraGraph(SessionConfig config, CameraCharacteristicsWrapper metadata, GraphProcessor processor,
            GraphProcessor requestProcessor, GraphState streams, CameraOutput surfaces, Camera2Controller controller,
            FrameRouter frameRouter, FrameBuffers frameBuffers, CameraDevices devices, CameraInfoSource info,
            ResultDispatcher results, StatusDispatcher statuses, DispatchRegistry registry,
            JobScope scope, GraphController controller3A) {
        this.config = config;
        this.metadata = metadata;
        this.processor = processor;
        this.requestProcessor = requestProcessor;
        this.streams = streams;
        this.surfaces = surfaces;
        this.controller = controller;
        this.frameRouter = frameRouter;
        this.frameBuffers = frameBuffers;
        this.devices = devices;
        this.info = info;
        this.results = results;
        this.statuses = statuses;
        this.registry = registry;
        this.scope = scope;
        this.controller3A = controller3A;
    }
}
