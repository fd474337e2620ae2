// Stands in for camera-pipe's CameraBackends: current is the backend graphs open cameras with.
package camera.stream;

public final class StreamConfigs {
    public final Object current;

    public StreamConfigs(Object current) {
        this.current = current;
    }
}
