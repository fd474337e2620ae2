// Stand-in for camera-pipe's holder of a coroutine scope.
package refs;

public class ScopeHolder {
    public final Object value;

    public ScopeHolder(Object value) {
        this.value = value;
    }
}
