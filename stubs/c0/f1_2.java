// Stands in for CameraX's capture-request submitter: w submits a CaptureConfig.
package c0;

import java.util.ArrayList;
import java.util.List;

public final class f1_2 {
    public final List<CaptureConfig> submitted = new ArrayList<>();

    public void w(CaptureConfig config) {
        submitted.add(config);
    }
}
