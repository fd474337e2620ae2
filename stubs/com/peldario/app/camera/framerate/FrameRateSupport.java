// Stands in for Media3's MediaFormat readers used when adding a muxer track.
package com.peldario.app.camera.framerate;

import android.media.MediaFormat;

import com.peldario.app.camera.rate.CaptureRate;

public final class FrameRateSupport {
    public static float getFloat(MediaFormat format, String key, float fallback) {
        // A rate may be set as an int or a float.
        return format.containsKey(key) ? format.getNumber(key).floatValue() : fallback;
    }

    public static CaptureRate getCaptureRate(MediaFormat format) {
        return new CaptureRate(getFloat(format, MediaFormat.KEY_FRAME_RATE, -1f));
    }
}
