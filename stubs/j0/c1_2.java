// Stand-in for camera-pipe's capture failure exception: reason and message.
package j0;

public final class c1_2 extends RuntimeException {
    public final int reason;

    public c1_2(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
