// Stand-in for CameraX's observer wrapper of an audio source's state: the stand-in device publishes no such state, so dispatch has nothing to hand on.
package observers;

import updates.ObserverWrapper;

public class ObserverKey {
    public void dispatch(ObserverWrapper observer) {
    }
}
