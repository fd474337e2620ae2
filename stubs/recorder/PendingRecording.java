// Stand-in for CameraX's PendingRecording: its persistence setting, then start with an event
// listener.
package recorder;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingRecording {
    public final File output;
    public boolean persistent;

    PendingRecording(File output) {
        this.output = output;
    }

    public PendingRecording withAudioEnabled(boolean initiallyMuted) {
        return this;
    }

    public PendingRecording asPersistentRecording() {
        this.persistent = true;
        return this;
    }

    /** The listener gets the recording's events on the executor. */
    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) throws IOException {
        return new Recording(this, executor, Objects.requireNonNull(listener, "The listener cannot be null"));
    }
}
