// Stands in for CameraX's DefaultSurfaceProcessor: output surfaces and the renderer drawing to them.
package processing;

import java.util.LinkedHashMap;
import java.util.Map;

public class FrameProcessor {
    public final Map outputSurfaces = new LinkedHashMap();
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public boolean released;
}
