// Stands in for camera2-pipe-integration's UseCaseManager: what it is built with to run the camera's use cases.
package camera.control;

import android.content.Context;

import java.util.Set;

import app.support.HostConfig;
import bridge.EventBridge;
import camera.adapter.AdapterConfig;
import camera.adapter.CameraStateMachine;
import camera.adapter.CameraStateRegistry;
import camera.pipe.CameraLookup;
import camera.session.CameraManagerWrapper;
import camera.task.CameraTask;
import di.InstanceSource;
import lazy.LazyValue;

/**
 * Only stores its arguments and has none of the real manager's calls to attach, detach or run use
 * cases.
 */
public class UseCaseManager {
    public final CameraLookup lookup;
    public final AdapterConfig config;
    public final CameraStateMachine stateMachine;
    public final SurfaceController surfaceController;
    public final Set controls;
    public final EventBridge bridge;
    public final CameraStateRegistry registry;
    public final LazyValue lazyState;
    public final InstanceSource threads;
    public final InstanceSource processor;
    public final CameraManagerWrapper cameraManager;
    public final CameraProperties properties;
    public final HostConfig hostConfig;
    public final CaptureConfigurator configurator;
    public final Context context;
    public final DisplayInfoManager displayInfo;

    /**
     * componentBuilder is taken but never stored, so nothing can read it later.
     */
    public UseCaseManager(CameraLookup lookup, AdapterConfig config, CameraTask componentBuilder,
            CameraStateMachine stateMachine, SurfaceController surfaceController, Set controls, EventBridge bridge,
            CameraStateRegistry registry, LazyValue lazyState, InstanceSource threads, InstanceSource processor,
            CameraManagerWrapper cameraManager, CameraProperties properties, HostConfig hostConfig,
            CaptureConfigurator configurator, Context context, DisplayInfoManager displayInfo) {
        this.lookup = lookup;
        this.config = config;
        this.stateMachine = stateMachine;
        this.surfaceController = surfaceController;
        this.controls = controls;
        this.bridge = bridge;
        this.registry = registry;
        this.lazyState = lazyState;
        this.threads = threads;
        this.processor = processor;
        this.cameraManager = cameraManager;
        this.properties = properties;
        this.hostConfig = hostConfig;
        this.configurator = configurator;
        this.context = context;
        this.displayInfo = displayInfo;
    }
}
