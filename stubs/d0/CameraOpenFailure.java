// Stand-in for camera-pipe's camera open failure: kind, error code, cause.
package d0;

public final class CameraOpenFailure {
    public final Object kind;
    public final Object code;
    public final Throwable cause;
    public final int mask;

    public CameraOpenFailure(Object kind, Object code, Throwable cause, int mask) {
        this.kind = kind;
        this.code = code;
        this.cause = cause;
        this.mask = mask;
    }
}
