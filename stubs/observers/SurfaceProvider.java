// Stand-in for CameraX's Preview.SurfaceProvider.
package observers;

public interface SurfaceProvider {
}
