// Stand-in for CameraX's Recorder surface-request listener.
package recorder;

public class SurfaceRequestHandler {
    public final RecorderConfig recorder;

    public SurfaceRequestHandler(RecorderConfig recorder) {
        this.recorder = recorder;
    }
}
