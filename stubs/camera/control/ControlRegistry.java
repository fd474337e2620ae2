// Stands in for camera2-pipe-integration's shared request listener of the use-case camera.
package camera.control;

public class ControlRegistry {
}
