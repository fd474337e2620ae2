// Stand-in for CameraX's ImageReaderProxy: hands out the frames a camera wrote.
package p0;

public interface ImageReaderProxy {
    j0.ImageProxy acquireLatestImage();
}
