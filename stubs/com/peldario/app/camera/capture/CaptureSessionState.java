// Stands in for Media3's muxer state: metadata entries, track list and the next track id.
package com.peldario.app.camera.capture;

import com.peldario.app.camera.vendor.VendorTag;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSessionState {
    public final List<VendorTag> metadata = new ArrayList<>();
    public final CaptureRequestBuilder builder = new CaptureRequestBuilder();
    public final List<CaptureRequestEntry> requests = new ArrayList<>();
    public int nextId;

    public void add(VendorTag tag) {
        metadata.add(tag);
    }
}
