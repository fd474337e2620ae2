// Stands in for CameraX's video-compatibility rule of one dynamic range: container (0 = MP4, 1 = WebM) -> MIME type -> encoder profiles.
package video;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CompatibilityRule {
    public final Map rules;

    public CompatibilityRule(Map rules) {
        this.rules = rules;
    }

    /** The encoder profiles for a MIME type in a container, or an empty list. */
    public List profiles(int container, String mime) {
        Map byMime = (Map) rules.get(container);
        Object profiles = byMime == null ? null : byMime.get(mime);
        return profiles == null ? Collections.emptyList() : (List) profiles;
    }
}
