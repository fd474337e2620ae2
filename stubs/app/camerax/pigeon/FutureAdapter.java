// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture.
package app.camerax.pigeon;

import futures.FutureCompleter;
import futures.LinkedFuture;
import recorder.SurfaceCallback;

public abstract class FutureAdapter {
    public static LinkedFuture getFuture(SurfaceCallback resolver) {
        FutureCompleter completer = new FutureCompleter();
        LinkedFuture future = new LinkedFuture(completer);
        completer.future = future;
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception failure) {
            future.fail(failure);
        }
        return future;
    }
}
