// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package p0;

public interface OnImageAvailableListener {
    void e(ImageReaderProxy reader);
}
