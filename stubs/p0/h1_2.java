// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package p0;

public interface h1_2 {
    void e(i1_2 reader);
}
