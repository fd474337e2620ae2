// Stand-in for CameraX EncoderImpl's surface input.
package codec;

public class SurfaceInput {
}
