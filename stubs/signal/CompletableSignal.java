// Stand-in for CameraX's CallbackToFutureAdapter.Completer.
package signal;

public class CompletableSignal {
    public boolean done;
    public Object value;
    public Throwable error;

    /**
     * Unlike the real Completer, completes no future.
     */
    public boolean set(Object value) {
        if (done) return false;
        done = true;
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        if (done) return false;
        done = true;
        this.error = error;
        return true;
    }
}
