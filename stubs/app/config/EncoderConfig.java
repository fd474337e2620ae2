// Stands in for CameraX's OpenGL renderer as the video surface processor configures it: its mode,
// format, input texture names and registered output surfaces.
package app.config;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class EncoderConfig {
    public boolean mode = true;
    public boolean format = true;
    public int primaryTextureId = 1;
    public int secondaryTextureId = 2;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}
