// Stand-in for Guava's FutureCallback as CameraX uses it (the app's futureutil.Listener under the recorder's name).
package futures;

public interface EncoderConfig extends futureutil.Listener {
}
