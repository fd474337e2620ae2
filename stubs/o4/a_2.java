// Stand-in for camera-pipe's camera opener: opens the camera and reports to the callback.
package o4;

public class a_2 {
    public void b0(String cameraId, d0.k callback) {
        callback.b(cameraId, null);
    }
}
