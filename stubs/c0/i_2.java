// Stand-in for camera-pipe's CameraError value.
package c0;

public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
