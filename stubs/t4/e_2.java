// Stand-in for camera-pipe's CameraError.from(Throwable): the error code of an open failure.
package t4;

public final class e_2 {
    public static int a(Throwable error) {
        return error instanceof android.hardware.camera2.CameraAccessException
                ? ((android.hardware.camera2.CameraAccessException) error).getReason()
                : 1;
    }
}
