// Stands in for CameraX's SurfaceConfig: one output of a surface combination.
package surfaces;

public final class SurfaceConfig {
    public final SurfaceKind kind;
    public final SurfaceSize size;
    public final StreamUse streamUse;

    public SurfaceConfig(SurfaceKind kind, SurfaceSize size, StreamUse streamUse) {
        this.kind = kind;
        this.size = size;
        this.streamUse = streamUse;
    }

    @Override
    public String toString() {
        return kind + "/" + size;
    }
}
