// Stands in for camera2-pipe-integration's CameraQuirks: the quirks of one camera (none apply on the stand-in device).
package quirks;

import camera.pipe.CameraCharacteristicsWrapper;
import camerainternal.Quirks;
import params.StreamSizes;

public class CameraQuirks {
    public final CameraCharacteristicsWrapper characteristics;
    public final StreamSizes streamSizes;
    public final Quirks quirks = new Quirks();

    public CameraQuirks(CameraCharacteristicsWrapper characteristics, StreamSizes streamSizes) {
        this.characteristics = characteristics;
        this.streamSizes = streamSizes;
    }

    public Quirks get() {
        return quirks;
    }
}
