// Stands in for camera2-pipe-integration's per-camera control state (built elsewhere; read by the manager and the adapters).
package camera.adapter;

public class CameraStateMachine {
}
