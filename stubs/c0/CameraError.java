// Stand-in for camera-pipe's CameraError value.
package c0;

public final class CameraError {
    public final int value;

    public CameraError(int value) {
        this.value = value;
    }
}
