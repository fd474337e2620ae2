// Stand-in for CameraX's AudioRecord recording-config callback of an AudioStream.
package audio;

public class RecordingCallback {
    public final AudioStream stream;

    public RecordingCallback(AudioStream stream) {
        this.stream = stream;
    }
}
