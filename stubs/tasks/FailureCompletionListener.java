// Stand-in for Google Play services' failure listener entry: on failure it calls the listener on
// its executor.
package tasks;

import java.util.concurrent.Executor;

public final class FailureCompletionListener {
    public final Executor executor;
    public final ErrorCallback callback;

    public FailureCompletionListener(Executor executor, ErrorCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(Task task) {
        Exception error = task.getException();
        if (error != null) {
            executor.execute(() -> callback.onFailure(error));
        }
    }
}
