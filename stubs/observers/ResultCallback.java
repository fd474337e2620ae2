// Stand-in for camera-pipe's result listener.
package observers;

public interface ResultCallback {
    void onResult(Object result);
}
