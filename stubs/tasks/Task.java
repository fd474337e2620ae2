// Stand-in for Google Play services' Task: a result or an exception that arrives once; listeners
// added before or after are told.
package tasks;

import java.util.ArrayList;
import java.util.List;

public abstract class Task {
    public final List<Object> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task addOnSuccessListener(la.l_2 listener) {
        listeners.add(listener);
        flush();
        return this;
    }

    public Task addOnFailureListener(ErrorCallback listener) {
        listeners.add(listener);
        flush();
        return this;
    }

    /** Once complete, each listener waiting is told and dropped. */
    public void flush() {
        if (!complete) {
            return;
        }
        List<Object> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (Object listener : waiting) {
            if (listener instanceof FailureCompletionListener) {
                ((FailureCompletionListener) listener).onComplete(this);
            } else if (listener instanceof CompletionListener) {
                ((CompletionListener) listener).addListener(this);
            } else if (listener instanceof la.l_2 && exception == null) {
                ((la.l_2) listener).f(result);
            } else if (listener instanceof ErrorCallback && exception != null) {
                ((ErrorCallback) listener).onFailure(exception);
            }
        }
    }
}
