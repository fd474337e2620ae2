// Stands in for camera-pipe's CameraBackends: current is the backend graphs open cameras with.
package camera.stream;

public final class CameraBackends {
    public final Object current;

    public CameraBackends(Object current) {
        this.current = current;
    }
}
