// Stand-in for CameraX's BufferProvider of encoder input buffers.
package encoder;

public interface BufferProvider {
}
