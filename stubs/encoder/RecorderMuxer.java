// Stand-in for CameraX's encoder MediaCodec callback, bound to its encoder.
package encoder;

public class RecorderMuxer {
    public final RecorderSession session;

    public RecorderMuxer(RecorderSession session) {
        this.session = session;
    }
}
