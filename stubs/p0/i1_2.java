// Stand-in for CameraX's ImageReaderProxy: hands out the frames a camera wrote.
package p0;

public interface i1_2 {
    j0.ImageProxy acquireLatestImage();
}
