// Stands in for CameraX Recorder's source-setup state as its error callback reads it.
package recorder;

public class RecorderConfig {
    public EncoderSession encoderSession;
    public Object encoderFactory;
    /**
     * Both executors run each task inline on the calling thread, unlike the Recorder's background
     * executors.
     */
    public java.util.concurrent.Executor sequentialExecutor = Runnable::run;
    public java.util.concurrent.Executor executor = Runnable::run;
    public final androidx.lifecycle.LiveData mediaSpecSource = new androidx.lifecycle.LiveData(new MediaSpec());
    public Object videoCapabilities;
    public boolean applyDataSpaceQuirk;
    public codec.VideoEncoderConfig videoEncoderConfig;
    public boolean persistentRecording;
    public Throwable sourceError;
    public int state;
    public boolean currentReleased;

    public void updateState(int state) {
        this.state = state;
    }

    public void releaseCurrent(boolean stopped) {
        currentReleased = true;
    }

    public static Object latestValue(androidx.lifecycle.LiveData source) {
        return source.getValue();
    }

    public boolean canReconfigure() {
        return !persistentRecording;
    }
}
