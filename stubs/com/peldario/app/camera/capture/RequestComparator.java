// Stands in for Media3's track ordering; kind 0 orders tracks by id.
package com.peldario.app.camera.capture;

import java.util.Comparator;

public final class RequestComparator implements Comparator<CaptureRequestEntry> {
    public final int kind;

    public RequestComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(CaptureRequestEntry a, CaptureRequestEntry b) {
        return Integer.compare(a.id, b.id);
    }
}
