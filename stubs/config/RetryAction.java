// Stand-in for CameraX Recorder's encoder set-up retry: kind 12 runs the set-up again.
package config;

public final class RetryAction implements Runnable {
    public final Object target;
    public final int kind;
    public int runs;

    public RetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
    }
}
