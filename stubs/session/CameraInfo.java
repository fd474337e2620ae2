// Stand-in for CameraX's CameraInfo: its id and camera-state LiveData.
package session;

import androidx.lifecycle.LiveData;

public class CameraInfo {
    private final String id;
    private final LiveData stateData;

    public CameraInfo(String id, LiveData stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public LiveData stateData() {
        return stateData;
    }
}
