// Stand-in for camera-pipe's closeable camera device.
package device;

public interface CameraCloseable {
    void close();
}
