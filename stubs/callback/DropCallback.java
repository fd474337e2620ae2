// Stand-in for camera-pipe ProcessingQueue's onUnprocessedElements callback.
package callback;

import java.util.List;

public interface DropCallback {
    void onUndelivered(List items);
}
