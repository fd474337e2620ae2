// Stand-in for CameraX's Recording: the stand-in camera records no media; the output file is
// created when the recording starts and finalized when it stops or is closed. Pausing and
// resuming keep their state; a finalized recording refuses both.
package recorder;

import java.io.IOException;

public final class Recording {
    public final PendingRecording pending;
    public boolean paused;
    public boolean finalized;

    Recording(PendingRecording pending) throws IOException {
        this.pending = pending;
        pending.output.getParentFile().mkdirs();
        pending.output.createNewFile();
    }

    public void pause() {
        check();
        paused = true;
    }

    public void resume() {
        check();
        paused = false;
    }

    public void stop() {
        finalized = true;
    }

    public void close() {
        stop();
    }

    private void check() {
        if (finalized) {
            throw new IllegalStateException("The recording is finalized");
        }
    }
}
