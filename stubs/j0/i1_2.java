// Stand-in for CameraX's ImageProxy: one frame from an image reader.
package j0;

public interface i1_2 extends AutoCloseable {
    @Override
    void close();
}
