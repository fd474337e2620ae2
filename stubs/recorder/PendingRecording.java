// Stand-in for CameraX's PendingRecording: audio and persistence settings, then start.
package recorder;

import java.io.File;
import java.io.IOException;

public final class PendingRecording {
    public final File output;
    public boolean audioEnabled;
    public boolean initiallyMuted;
    public boolean persistent;

    PendingRecording(File output) {
        this.output = output;
    }

    public PendingRecording withAudioEnabled(boolean initiallyMuted) {
        this.audioEnabled = true;
        this.initiallyMuted = initiallyMuted;
        return this;
    }

    public PendingRecording asPersistentRecording() {
        this.persistent = true;
        return this;
    }

    public Recording start() throws IOException {
        return new Recording(this);
    }
}
