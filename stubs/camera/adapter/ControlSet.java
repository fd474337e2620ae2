// Stands in for camera2-pipe-integration's set of controls whose state the camera info reads.
package camera.adapter;

import camera.control.ZoomControl;
import camera.control.ImageReaderProvider;
import camera.control.SurfaceController;
import camera.control.TorchController;

public class ControlSet {
    public final ZoomControl configProvider;
    public final ImageReaderProvider imageReader;
    public final TorchController torch;
    public final SurfaceController surfaceController;

    public ControlSet(ZoomControl configProvider, ImageReaderProvider imageReader, TorchController torch,
            SurfaceController surfaceController) {
        this.configProvider = configProvider;
        this.imageReader = imageReader;
        this.torch = torch;
        this.surfaceController = surfaceController;
    }
}
