// Stands in for CameraX's DefaultSurfaceProcessor pending snapshot request.
package z0;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;

    public PendingSnapshot(int jpegQuality, int rotationDegrees) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }
}
