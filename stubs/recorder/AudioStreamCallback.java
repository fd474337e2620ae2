// Stand-in for CameraX's AudioStream.AudioStreamCallback.
package recorder;

public interface AudioStreamCallback {
    void onSilenceStateChanged(boolean silenced);
}
