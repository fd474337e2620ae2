// Stand-in for CameraX's Recorder: the state and calls its encoder callbacks use.
package recording;

import android.view.Surface;

import encoder.RecorderSession;

import executors.SequentialExecutor;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class RecorderConfig {
    public static final Set PENDING_STATES = EnumSet.of(RecorderState.PENDING_RECORDING, RecorderState.PENDING_PAUSED);
    public static final long RETRY_DELAY_MS = 1000L;

    /** The encoder bitrate range as the recorder publishes it. */
    public static final class State {
        public Object value;

        public void post(Object value) {
            this.value = value;
        }
    }

    public final Object lock = new Object();
    public final SequentialExecutor executor;
    public final State bitrateState = new State();
    public RecorderState state = RecorderState.CONFIGURING;
    public int audioState;
    public int streamId = -1;
    public Future releaseFuture;
    public RecorderSession videoEncoder;
    public EncoderSession sessionToRelease;
    public EncoderSession currentSession;
    public Surface latestSurface;
    public Object activeRecording;
    public RecordingRecord activeRecord;
    public RecordingRecord pendingRecord;
    public boolean needsStatusUpdate;
    public double audioAmplitude;
    public final List<Object[]> finalized = new ArrayList<>();

    public RecorderConfig(Executor executor) {
        this.executor = new SequentialExecutor(executor);
    }

    public static void releaseEncoder(RecorderSession encoder) {
        encoder.started = false;
    }

    public void updateSurface(Surface surface) {
        latestSurface = surface;
    }

    public void onReleaseCompleted(boolean persistent) {
        sessionToRelease = null;
    }

    /**
     * Counts any active record as persistent, whereas CameraX also checks that record's persistent
     * flag.
     */
    public boolean hasPersistentRecording() {
        return activeRecord != null;
    }

    public void setState(RecorderState state) {
        this.state = state;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void restoreState() {
        state = activeRecord != null ? RecorderState.RECORDING : RecorderState.IDLING;
    }

    public RecordingRecord activatePending(RecorderState pendingState) {
        RecordingRecord record = pendingRecord;
        pendingRecord = null;
        activeRecord = record;
        state = pendingState == RecorderState.PENDING_PAUSED ? RecorderState.PAUSED : RecorderState.RECORDING;
        return record;
    }

    public void startRecord(RecordingRecord record, boolean resume) {
        activeRecord = record;
    }

    /**
     * Always gives zero duration and zero bytes, whereas CameraX reports what has been recorded.
     */
    public RecordingStats createStats() {
        return new RecordingStats(0L, 0L);
    }

    public void startPending(RecordingRecord record, boolean paused) {
        startRecord(record, false);
        if (paused) {
            state = RecorderState.PAUSED;
        }
    }

    /**
     * Only records the record and error code, whereas CameraX finalizes the output and sends a
     * Finalize event.
     */
    public void finalizeRecord(RecordingRecord record, int error) {
        finalized.add(new Object[]{record, error});
    }
}
