// Stands in for Media3's muxer track: its id and capture rate.
package com.peldario.app.camera.capture;

import com.peldario.app.camera.rate.CaptureRate;

public final class CaptureRequestEntry {
    public final int id;
    public final CaptureRate rate;

    public CaptureRequestEntry(int id, CaptureRate rate) {
        this.id = id;
        this.rate = rate;
    }
}
