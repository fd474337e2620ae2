// Stands in for Media3's table of muxer vendor metadata keys.
package com.peldario.app.camera.framerate;

import java.util.HashMap;

public final class FrameRateKeys {
    public static final HashMap VENDOR_KEYS = new HashMap();
}
