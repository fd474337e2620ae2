// Stand-in for kotlinx.coroutines' CoroutineScope as camera-pipe holds it: a scope with its job.
package coroutines;

public class JobScope {
    public final CompletableTask job = new CompletableTask();
}
