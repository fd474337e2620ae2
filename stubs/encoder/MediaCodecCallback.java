// Stand-in for CameraX's encoder MediaCodec callback, bound to its encoder.
package encoder;

public class MediaCodecCallback {
    public final RecorderSession session;

    public MediaCodecCallback(RecorderSession session) {
        this.session = session;
    }
}
