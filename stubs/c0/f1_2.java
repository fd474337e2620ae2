// Stands in for CameraX's capture-request submitter: w submits a CaptureConfig.
package c0;

import java.util.ArrayList;
import java.util.List;

public final class f1_2 {
    public final List<g1_2> submitted = new ArrayList<>();

    public void w(g1_2 config) {
        submitted.add(config);
    }
}
