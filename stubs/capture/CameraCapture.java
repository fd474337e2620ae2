// Stands in for CameraX's session configuration as the feature-group resolver reads it: required features and use cases.
package capture;

import java.util.List;
import java.util.Set;

public final class CameraCapture {
    public final Set features;
    public final List useCases;
    public Object listenerHolder;

    public CameraCapture(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}
