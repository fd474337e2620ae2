// Stands in for camera2-pipe-integration's Dagger-made camera component: the sources of one camera's parts.
package usecase;

import camera.control.CameraProperties;
import camera.pipe.CameraCharacteristicsWrapper;
import camera.task.CameraTask;
import di.InstanceSource;
import lazy.LazyValue;
import params.ZoomRange;
import scope.CameraHandle;
import workaround.CapabilityInfo;

public class UseCaseBindings {
    public CameraHandle camera;
    public CameraTask task;
    public LazyValue lazyState;
    public InstanceSource useCaseManager;
    public InstanceSource sessionProcessor;
    public InstanceSource sessionCallbacks;
    public InstanceSource useCaseThreads;
    public InstanceSource stateRegistry;
    public InstanceSource stateMachine;
    public InstanceSource surfaceController;
    public InstanceSource imageReaderProvider;
    public InstanceSource meteringController;
    public InstanceSource previewController;
    public InstanceSource flashController;
    public InstanceSource exposureController;
    public InstanceSource torchController;
    public InstanceSource noOpController;
    public InstanceSource configProvider;
    public InstanceSource eventBridge;
    public InstanceSource cameraManager;
    public InstanceSource properties;
    public InstanceSource captureConfigurator;
    public InstanceSource characteristics;
    public InstanceSource lifecycle;
    public InstanceSource quirks;
    public InstanceSource streamSizes;
    public InstanceSource streamConfigurationMap;
    public InstanceSource outputSizes;
    public InstanceSource stateObserver;
    public InstanceSource cameraEvents;
    public InstanceSource controlSet;
    public InstanceSource controlRegistry;
    public InstanceSource metadataHolder;
    public InstanceSource cameraIdSource;

    /** The zoom range of this camera, made anew from its properties. */
    public ZoomRange zoomRange() {
        return new ZoomRange((CameraProperties) properties.get());
    }

    /** The capabilities of this camera, made anew from its characteristics. */
    public CapabilityInfo capabilities() {
        return new CapabilityInfo((CameraCharacteristicsWrapper) characteristics.get());
    }
}
