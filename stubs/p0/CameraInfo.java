// Stand-in for CameraX's CameraInfo.
package p0;

public interface CameraInfo {
}
