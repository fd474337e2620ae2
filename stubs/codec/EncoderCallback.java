// Stand-in for CameraX's Encoder.EncoderCallback.
package codec;

public interface EncoderCallback {
    void onEncodeStart();

    void onEncodeError(EncodeFailure failure);
}
