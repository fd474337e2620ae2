// Stands in for camera2-pipe-integration's holder of the current use-case camera, shared by the controls.
package camera.control;

public class UseCaseLifecycle {
}
