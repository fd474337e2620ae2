// Stands in for CameraX's SessionProcessor (extension session processor).
package camera.session;

public interface SessionProcessor {
}
