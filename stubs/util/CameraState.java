// Stand-in for CameraX's CameraState.
package util;

public class CameraState {
    public final int type;

    public CameraState(int type) {
        this.type = type;
    }
}
