// Stand-in for CameraX Recorder's encoder set-up state.
package recording;

import java.util.concurrent.Future;

public class EncoderSetupCallback {
    public RecorderConfig recorder;
    public int retryCount;
    public int maxRetries;
    public Future retryFuture;

    public EncoderSetupCallback(RecorderConfig recorder, int maxRetries) {
        this.recorder = recorder;
        this.maxRetries = maxRetries;
    }
}
