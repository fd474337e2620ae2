// Stands in for CameraX's BufferedAudioStream: its buffer size and frame size in bytes.
package audio;

public class AudioStream {
    public final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();
    public Object callback;
    public java.util.concurrent.Executor callbackExecutor;
    public RecordingCallback recordingCallback;
    /**
     * A plain Object stands in for the AudioRecord. Unlike BufferedAudioStream, which builds an
     * AudioRecord from its audio settings, this stub records nothing.
     */
    public final Object audioRecord = new Object();
    public int bufferSize;
    public int frameSize;

    public AudioStream(int bufferSize, int frameSize) {
        this.bufferSize = bufferSize;
        this.frameSize = frameSize;
    }

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
