// Stands in for camera2-pipe-integration's CameraInfoAdapter: the CameraInfoInternal of one camera.
package camera.adapter;

import camera.control.CameraProperties;
import camera.control.ControlRegistry;
import camera.control.FocusMeteringControl;
import camera.session.CameraManagerWrapper;
import camera.task.CameraTask;
import meta.MetadataHolder;
import params.StreamSizes;
import quirks.CameraQuirks;
import scope.CameraHandle;

/**
 * Only stores its inputs; the real CameraInfoAdapter implements CameraInfoInternal, answering
 * camera id, sensor rotation and zoom or torch state, and this stub answers nothing.
 */
public class CameraInfoAdapter {
    public final CameraProperties properties;
    public final CameraHandle camera;
    public final CameraStateRegistry registry;
    public final ControlSet controlSet;
    public final ControlRegistry controlRegistry;
    public final FocusMeteringControl preview;
    public final CameraQuirks quirks;
    public final CameraManagerWrapper cameraManager;
    public final StreamSizes streamSizes;
    public final MetadataHolder metadataHolder;
    public final CameraTask task;

    public CameraInfoAdapter(CameraProperties properties, CameraHandle camera, CameraStateRegistry registry,
            ControlSet controlSet, ControlRegistry controlRegistry, FocusMeteringControl preview, CameraQuirks quirks,
            CameraManagerWrapper cameraManager, StreamSizes streamSizes, MetadataHolder metadataHolder,
            CameraTask task) {
        this.properties = properties;
        this.camera = camera;
        this.registry = registry;
        this.controlSet = controlSet;
        this.controlRegistry = controlRegistry;
        this.preview = preview;
        this.quirks = quirks;
        this.cameraManager = cameraManager;
        this.streamSizes = streamSizes;
        this.metadataHolder = metadataHolder;
        this.task = task;
    }
}
