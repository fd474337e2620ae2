// Stands in for CameraX's supported video qualities of a camera: feature keys and size per quality.
package com.peldario.app.camera.stream;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class StreamConfiguration {
    public final Set keys;
    public final Map sizeByCandidate;

    public StreamConfiguration() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public StreamConfiguration(Set keys, Map sizeByCandidate) {
        this.keys = keys;
        this.sizeByCandidate = sizeByCandidate;
    }
}
