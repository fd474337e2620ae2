// Stands in for CameraX's video surface processor: output surfaces, the renderer and the input surfaces still open.
package app.config;

import java.util.LinkedHashMap;
import java.util.Map;

import processing.SurfaceRenderer;

public class VideoEncoderSession {
    public final Map outputSurfaces = new LinkedHashMap();
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public int openSurfaces;
    public boolean released;

    public void releaseIfDone() {
        if (openSurfaces <= 0) {
            released = true;
        }
    }
}
