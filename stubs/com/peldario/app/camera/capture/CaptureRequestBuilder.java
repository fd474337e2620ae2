// Stands in for Media3's muxer track list.
package com.peldario.app.camera.capture;

import java.util.ArrayList;

public final class CaptureRequestBuilder {
    public final ArrayList<CaptureRequestEntry> entries = new ArrayList<>();
}
