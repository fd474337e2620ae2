// Stands in for CameraX's BufferedAudioStream: its buffer size and frame size in bytes.
package audio;

public class AudioStream {
    public int bufferSize;
    public int frameSize;

    public AudioStream(int bufferSize, int frameSize) {
        this.bufferSize = bufferSize;
        this.frameSize = frameSize;
    }
}
