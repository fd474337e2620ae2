// Stand-in for CameraX's CameraInfo: its id and camera-state LiveData.
package session;

import androidx.lifecycle.a0_2;

public class CharacteristicsHolder {
    private final String id;
    private final a0_2 stateData;

    public CharacteristicsHolder(String id, a0_2 stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public a0_2 stateData() {
        return stateData;
    }
}
