// Stand-in for CameraX's audio-stream release step posted on the stream's executor.
package audio;

public final class ReleaseTask implements Runnable {
    private final ThreadGuard guard;
    private final int kind;

    public ReleaseTask(ThreadGuard guard, int kind) {
        this.guard = guard;
        this.kind = kind;
    }

    @Override
    public void run() {
        guard.released.set(true);
    }
}
