// Stand-in for CameraX's SilentAudioStream/BufferedAudioStream wrapper.
package audio;

public class AudioStreamHolder {
    public final AudioStream stream;

    public AudioStreamHolder(AudioStream stream) {
        this.stream = stream;
    }
}
