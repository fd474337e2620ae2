// Stand-in for LiveData's Observer as CameraX wraps it.
package updates;

public interface ObserverWrapper {
    void onChanged(Object value);
}
