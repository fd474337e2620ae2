// Stands in for CameraX's SurfaceConfig.create.
package factories;

import surfaces.StreamUse;
import surfaces.SurfaceConfig;
import surfaces.SurfaceKind;
import surfaces.SurfaceSize;

public abstract class ProviderFactory {
    public static SurfaceConfig create(SurfaceKind kind, SurfaceSize size, StreamUse streamUse) {
        return new SurfaceConfig(kind, size, streamUse);
    }
}
