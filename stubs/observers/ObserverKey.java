// Stand-in for CameraX's LiveData observer wrapper: hands a value on to its observer.
package observers;

import java.util.ArrayList;
import java.util.List;

import updates.CaptureObserver;

public class ObserverKey {
    public final List<CaptureObserver> dispatched = new ArrayList<>();

    public void dispatch(CaptureObserver observer) {
        dispatched.add(observer);
    }
}
