// Stand-in for kotlinx.coroutines' CoroutineScope.cancel.
package coroutines;

public abstract class CompletableFutureFactory {
    public static void cancel(CameraCharacteristicsProvider scope) {
        scope.job.cancel(null);
    }
}
