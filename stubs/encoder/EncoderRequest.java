// Stand-in for CameraX's pending encoder input-buffer request.
package encoder;

public class EncoderRequest {
}
