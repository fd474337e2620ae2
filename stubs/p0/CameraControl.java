// Stand-in for CameraX's CameraControl.
package p0;

public interface CameraControl {
}
