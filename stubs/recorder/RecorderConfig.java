// Stands in for CameraX Recorder's source-setup state as its error callback reads it.
package recorder;

public class RecorderConfig {
    public Throwable sourceError;
    public int state;
    public boolean currentReleased;

    public void updateState(int state) {
        this.state = state;
    }

    public void releaseCurrent(boolean stopped) {
        currentReleased = true;
    }
}
