// Stand-in for CameraX's Recorder.RecordingRecord: keeps the events sent to it.
package recording;

import java.util.ArrayList;
import java.util.List;

public class RecordingRecord {
    public OutputOptions outputOptions = new OutputOptions();
    public final List<Object> events = new ArrayList<>();

    public void updateStatus(StatusUpdateEvent event, boolean force) {
        events.add(event);
    }
}
