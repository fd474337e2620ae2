// Stand-in for Guava's FutureCallback as CameraX uses it (the app's futureutil.Listener under the recorder's name).
package futures;

public interface FutureCallback extends futureutil.Listener {
}
