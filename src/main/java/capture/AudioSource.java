// Stand-in for CameraX's AudioSource state as its buffer callbacks read it.
package capture;

import app.media.MediaHandler;

import encoder.BufferProvider;

import java.util.concurrent.Executor;

/**
 * Public mutable fields used by the code that handles audio buffers; only audioStream and
 * silentStream are final, each created once per instance.
 */
public class AudioSource {
    public boolean active;
    public boolean retrying;
    public boolean muted;
    public long retryStartNs;
    public long retryIntervalNs;
    public long amplitudeTimestamp;
    public double amplitude;
    public int audioFormat = 2;
    /**
     * Starts null, as do bufferProvider, callbackExecutor and callback, until a caller assigns
     * them.
     */
    public byte[] zeroBytes;
    public BufferProvider bufferProvider;
    public Executor callbackExecutor;
    public MediaHandler callback;
    public final AudioStream audioStream = new AudioStream();
    public final SilentStream silentStream = new SilentStream();

    public void requestBuffer() {
    }
}
