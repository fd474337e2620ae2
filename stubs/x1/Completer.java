// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: b sets the value,
// d the failure, c cancels; the first call wins.
package x1;

public class Completer {
    public boolean done;
    public Object value;
    public Throwable failure;
    public boolean cancelled;

    public boolean b(Object v) {
        if (done) {
            return false;
        }
        done = true;
        value = v;
        return true;
    }

    public boolean c() {
        if (done) {
            return false;
        }
        done = true;
        cancelled = true;
        return true;
    }

    public boolean d(Throwable t) {
        if (done) {
            return false;
        }
        done = true;
        failure = t;
        return true;
    }
}
