// Stands in for Media3's muxer state: metadata entries, track list, written samples and the next track id.
package com.peldario.app.camera.capture;

import com.peldario.app.camera.vendor.VendorTag;

import java.util.ArrayList;
import java.util.List;

import media.SampleSink;

public final class CaptureSessionState implements SampleSink {
    public final List<Object> metadata = new ArrayList<>();
    public final CaptureRequestBuilder builder = new CaptureRequestBuilder();
    public final List<CaptureRequestEntry> requests = new ArrayList<>();
    public final List<byte[]> samples = new ArrayList<>();
    public int nextId;

    public void add(VendorTag tag) {
        metadata.add(tag);
    }

    @Override
    public void write(Object entry) {
        metadata.add(entry);
    }
}
