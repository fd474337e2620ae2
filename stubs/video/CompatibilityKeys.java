// Stands in for CameraX's video encoder profile lists (MediaCodecInfo.CodecProfileLevel values).
package video;

import java.util.LinkedHashMap;
import java.util.List;

import app.util.Lazy;
import app.util.SynchronizedLazy;

public abstract class CompatibilityKeys {
    /** HEVC Main, Main10, Main10 HDR10, Main10 HDR10+. */
    public static final Lazy MP4_PROFILES = new SynchronizedLazy(() -> List.of(1, 2, 4096, 8192));
    /** VP9 Profile 0, 2, 2 HDR, 2 HDR10+. */
    public static final Lazy WEBM_PROFILES = new SynchronizedLazy(() -> List.of(1, 4, 4096, 16384));

    /** A rule that allows nothing. */
    public static CompatibilityRule emptyRule() {
        return new CompatibilityRule(new LinkedHashMap());
    }
}
