// Stands in for CameraX's per-camera encoder limits: the largest frame it can encode.
package com.peldario.app.camera.registry;

public final class CameraEntry {
    public final int maxWidth;
    public final int maxHeight;

    public CameraEntry(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public boolean supports(int width, int height) {
        return width <= maxWidth && height <= maxHeight;
    }
}
