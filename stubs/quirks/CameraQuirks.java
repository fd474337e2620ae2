// Stands in for camera2-pipe-integration's CameraQuirks: the quirks of one camera (none apply on the stand-in device).
package quirks;

import camera.pipe.CameraCharacteristicsWrapper;
import camerainternal.CameraIdSet;
import params.StreamSizes;

public class CameraQuirks {
    public final CameraCharacteristicsWrapper characteristics;
    public final StreamSizes streamSizes;
    public final CameraIdSet quirks = new CameraIdSet();

    public CameraQuirks(CameraCharacteristicsWrapper characteristics, StreamSizes streamSizes) {
        this.characteristics = characteristics;
        this.streamSizes = streamSizes;
    }

    public CameraIdSet get() {
        return quirks;
    }
}
