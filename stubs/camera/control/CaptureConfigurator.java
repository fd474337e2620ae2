// Stands in for camera2-pipe-integration's capture-session configuration step: what it is built with.
package camera.control;

import app.support.HostConfig;
import camera.adapter.CameraStateMachine;
import camera.pipe.CameraCharacteristicsWrapper;
import camera.task.CameraTask;
import quirks.CameraQuirks;
import scope.CameraHandle;
import workaround.CapabilityInfo;

public class CaptureConfigurator {
    public final ControlRegistry controlRegistry;
    public final UseCaseLifecycle lifecycle;
    public final CameraHandle camera;
    public final CameraQuirks quirks;
    public final CameraStateMachine stateMachine;
    public final CapabilityInfo capabilities;
    public final CameraCharacteristicsWrapper characteristics;
    public final HostConfig hostConfig;
    public final CameraTask task;

    public CaptureConfigurator(ControlRegistry controlRegistry, UseCaseLifecycle lifecycle, CameraHandle camera,
            CameraQuirks quirks, CameraStateMachine stateMachine, CapabilityInfo capabilities,
            CameraCharacteristicsWrapper characteristics, HostConfig hostConfig, CameraTask task) {
        this.controlRegistry = controlRegistry;
        this.lifecycle = lifecycle;
        this.camera = camera;
        this.quirks = quirks;
        this.stateMachine = stateMachine;
        this.capabilities = capabilities;
        this.characteristics = characteristics;
        this.hostConfig = hostConfig;
        this.task = task;
    }
}
