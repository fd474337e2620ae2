// Stand-in for Google Play services' CancellationTokenSource; token is the token it hands out
// (itself here).
package cancellation;

public final class CancellationSource {
    public final int flags;
    public final Object token = this;
    public volatile boolean cancelled;

    public CancellationSource(int flags) {
        this.flags = flags;
    }

    public void cancel() {
        cancelled = true;
    }
}
