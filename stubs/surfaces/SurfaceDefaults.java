// Stands in for CameraX's SurfaceConfig defaults.
package surfaces;

public abstract class SurfaceDefaults {
    /** Stream use case DEFAULT (0). */
    public static final StreamUse DEFAULT_STREAM_USE = new StreamUse(0);
}
