// Stand-in for CameraX's VideoEncoderSession as the Recorder reads it.
package recording;

import android.view.Surface;

import encoder.RecorderSession;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class EncoderSession {
    public RecorderSession encoder;
    public int state;
    public Surface surface;
    public Future readyToReleaseFuture = new CompletableFuture<>();
}
