// Stand-in for kotlinx.coroutines' CoroutineScope as camera-pipe holds it.
package coroutines;

public class CameraCharacteristicsProvider {
    public final CompletableTask job = new CompletableTask();
}
