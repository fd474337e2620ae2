// Stand-in for LiveData's Observer as CameraX wraps it.
package updates;

public interface CaptureObserver {
    void onChanged(Object value);
}
