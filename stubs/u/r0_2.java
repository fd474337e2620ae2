// Stand-in for CameraX camera-pipe's image reader holder: frames read from its reader go to its sink.
package u;

public final class r0_2 {
    public interface ImageSink {
        void e(j0.ImageProxy image);
    }

    public final ImageSink c;

    public r0_2(ImageSink sink) {
        this.c = sink;
    }
}
