// Stands in for camera2-pipe-integration's CameraControlAdapter: the CameraControlInternal of one camera.
package camera.adapter;

import bridge.EventBridge;
import camera.control.CameraProperties;
import camera.control.ZoomControl;
import camera.control.ExposureController;
import camera.control.ImageReaderProvider;
import camera.control.MeteringController;
import camera.control.NoOpController;
import camera.control.FocusMeteringControl;
import camera.control.SurfaceController;
import camera.control.TorchController;
import camera.control.UseCaseManager;
import camera.control.UseCaseThreads;

/**
 * Only stores the controls it is built from; the real CameraControlAdapter implements
 * CameraControlInternal with torch, zoom, focus-metering and exposure calls, while this stub has
 * no such methods.
 */
public class CameraControlAdapter {
    public final CameraProperties properties;
    public final ImageReaderProvider imageReader;
    public final MeteringController metering;
    public final FocusMeteringControl preview;
    public final ExposureController exposure;
    public final TorchController torch;
    public final SurfaceController surfaceController;
    public final ZoomControl configProvider;
    public final CameraStateMachine stateMachine;
    public final EventBridge bridge;
    public final UseCaseManager manager;
    public final UseCaseThreads threads;
    public final NoOpController noOp;

    public CameraControlAdapter(CameraProperties properties, ImageReaderProvider imageReader,
            MeteringController metering, FocusMeteringControl preview, ExposureController exposure,
            TorchController torch, SurfaceController surfaceController, ZoomControl configProvider,
            CameraStateMachine stateMachine, EventBridge bridge, UseCaseManager manager, UseCaseThreads threads,
            NoOpController noOp) {
        this.properties = properties;
        this.imageReader = imageReader;
        this.metering = metering;
        this.preview = preview;
        this.exposure = exposure;
        this.torch = torch;
        this.surfaceController = surfaceController;
        this.configProvider = configProvider;
        this.stateMachine = stateMachine;
        this.bridge = bridge;
        this.manager = manager;
        this.threads = threads;
        this.noOp = noOp;
    }
}
