// Stand-in for kotlinx.coroutines' Job.
package coroutines;

import java.util.concurrent.CancellationException;

public class CompletableTask {
    public boolean cancelled;

    /**
     * Only sets the flag, unlike kotlinx, which also cancels children.
     */
    public void cancel(CancellationException cause) {
        cancelled = true;
    }
}
