// Stand-in for CameraX's LiveData observer wrapper: hands a value on to its observer.
package observers;

import updates.CaptureObserver;

public class ObserverKey {
    public void dispatch(CaptureObserver observer) {
    }
}
