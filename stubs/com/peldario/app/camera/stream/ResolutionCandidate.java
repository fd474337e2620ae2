// Stands in for CameraX's video Quality: a named quality with its sizes in preference order.
package com.peldario.app.camera.stream;

import android.util.Size;

import java.util.List;

public final class ResolutionCandidate {
    public static final ResolutionCandidate DEFAULT = new ResolutionCandidate("FHD", List.of(new Size(1920, 1080)));
    /**
     * UHD, FHD and HD hold one size each here, whereas CameraX also lists 4096x2160, 1440x1080 and
     * 960x720.
     */
    public static final List CANDIDATES = List.of(
            new ResolutionCandidate("UHD", List.of(new Size(3840, 2160))), DEFAULT,
            new ResolutionCandidate("HD", List.of(new Size(1280, 720))),
            new ResolutionCandidate("SD", List.of(new Size(720, 480), new Size(640, 480))));

    public final String name;
    public final List<Size> sizes;

    public ResolutionCandidate(String name, List<Size> sizes) {
        this.name = name;
        this.sizes = sizes;
    }
}
