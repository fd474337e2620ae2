// Stand-in for CameraX's VideoEncoderSession setup resolver: no encoder can be made on the stand-in
// device, so the setup fails and the surface request is marked as not provided.
package recorder;

import camera.VideoSurfaceRequest;
import codec.VideoEncoderConfig;
import futures.FutureCompleter;

public class SurfaceCallback {
    public final EncoderSession session;
    public final VideoSurfaceRequest request;
    public final VideoEncoderConfig config;

    public SurfaceCallback(EncoderSession session, VideoSurfaceRequest request, VideoEncoderConfig config) {
        this.session = session;
        this.request = request;
        this.config = config;
    }

    public Object attachCompleter(FutureCompleter completer) {
        request.markNotProvided();
        completer.setException(new IllegalStateException("No video encoder for " + config.mimeType));
        return "ConfigureVideoEncoderFuture " + session;
    }
}
