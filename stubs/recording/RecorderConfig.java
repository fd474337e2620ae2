// Stand-in for CameraX's recording status as the Recorder fills it.
package recording;

public class RecorderConfig {
    public double audioAmplitude;
}
