// Stands in for camera2-pipe-integration's camera session state callbacks.
package camera.session;

public interface SessionCallbacks {
}
