// Stands in for camera-pipe's use-case camera config: the operating mode and the session parameters.
package z;

import java.util.Map;

public final class h_2 {
    public final int mode;
    public final p0.f2_2 customMode;
    public final boolean highSpeed;
    public final u.c0_2 scope;
    public final Object extra;
    public final Map sessionParameters;
    public final Map streamParameters;

    public h_2(int mode, p0.f2_2 customMode, boolean highSpeed, u.c0_2 scope, Object extra, Map sessionParameters, Map streamParameters) {
        this.mode = mode;
        this.customMode = customMode;
        this.highSpeed = highSpeed;
        this.scope = scope;
        this.extra = extra;
        this.sessionParameters = sessionParameters;
        this.streamParameters = streamParameters;
    }
}
