// Stands in for CameraX EncoderImpl's MediaCodec callback.
package encoder;

public class EncoderCallback {
    public final Encoder encoder;
    public boolean codecReset;

    public EncoderCallback(Encoder encoder) {
        this.encoder = encoder;
    }
}
