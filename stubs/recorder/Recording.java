// Stand-in for CameraX's Recording: the stand-in camera records no media; the output file is
// created when the recording starts and finalized when it stops or is closed, each told to the
// listener as a Start and a Finalize event. Pausing and resuming keep their state; a finalized
// recording refuses both.
package recorder;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class Recording {
    public final PendingRecording pending;
    public boolean paused;
    public boolean finalized;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;

    Recording(PendingRecording pending, Executor executor, Consumer<VideoRecordEvent> listener) throws IOException {
        this.pending = pending;
        this.executor = executor;
        this.listener = listener;
        pending.output.getParentFile().mkdirs();
        pending.output.createNewFile();
        tell(new VideoRecordEvent.Start());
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
        if (!finalized) {
            finalized = true;
            tell(new VideoRecordEvent.Finalize());
        }
    }

    private void tell(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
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
