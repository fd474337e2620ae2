// Stand-in for CameraX EncoderImpl's posted callback call (kind 1: onEncodeStart).
package codec;

public final class CallbackRunnable implements Runnable {
    private final EncoderCallback callback;
    private final int kind;

    public CallbackRunnable(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.onEncodeStart();
        }
    }
}
