// Stands in for camera-pipe-integration's CameraConfig that the use-case graph is built with (no member of it is read).
package app.support;

public final class HostConfig {
}
