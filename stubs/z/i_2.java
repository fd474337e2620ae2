// Stands in for camera-pipe's use-case camera config factory.
package z;

import java.util.Map;

public final class i_2 {
    public h_2 a(int mode, p0.f2_2 customMode, boolean highSpeed, u.c0_2 scope, Object extra, Map sessionParameters, Map streamParameters) {
        return new h_2(mode, customMode, highSpeed, scope, extra, sessionParameters, streamParameters);
    }
}
