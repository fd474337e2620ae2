// Stand-in for CameraX's video Recorder: keeps its aspect ratio, bit rate and quality selector and
// prepares recordings to a file; its video-source state, pending retry, active session and pending encoder
// are what the source-state callback (app.threading.DispatchTask kind 1) works on.
package recorder;

import java.io.File;
import java.util.concurrent.Future;

import encoder.Encoder;

public final class Recorder {
    public final int aspectRatio;
    public final int targetVideoEncodingBitRate;
    public final Object qualitySelector;

    public Recorder(int aspectRatio, int targetVideoEncodingBitRate, Object qualitySelector) {
        this.aspectRatio = aspectRatio;
        this.targetVideoEncodingBitRate = targetVideoEncodingBitRate;
        this.qualitySelector = qualitySelector;
    }

    public PendingRecording prepareRecording(File output) {
        return new PendingRecording(output);
    }

    public int sourceState;
    public Object sourceSurface;
    public PendingTask pendingRetry;
    public boolean stopRequested;
    public RecordingSession activeSession;
    public Future stopFuture;
    public Encoder pendingEncoder;

    public Recorder() {
        this(0, 0, null);
    }

    /** Closes the pending recording; finalizes it when asked to. */
    public void closePending(boolean finalize) {
    }

    public void stopSession(RecordingSession session, int reason, Throwable error) {
        session.stopped = true;
        session.stopReason = reason;
    }

    public static void releaseEncoder(Encoder encoder) {
        encoder.released = true;
    }
}
