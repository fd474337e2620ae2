// Stands in for CameraX's CaptureConfig: its template (e) and its request options (b).
package c0;

import java.util.HashMap;
import java.util.Map;

public final class CaptureConfig {
    public final k1_2 e;
    public final Map b = new HashMap();

    public CaptureConfig(k1_2 template) {
        this.e = template;
    }
}
