// Stands in for CameraX's SurfaceConfig.ConfigType: the output formats a surface combination lists.
package surfaces;

public enum SurfaceKind {
    PRIV,
    YUV,
    JPEG,
    RAW
}
