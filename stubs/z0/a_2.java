// Stands in for CameraX's DefaultSurfaceProcessor pending snapshot request.
package z0;

public final class a_2 {
    public final int jpegQuality;
    public final int rotationDegrees;

    public a_2(int jpegQuality, int rotationDegrees) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }
}
