// Stand-in for CameraX's active recording: its event listener.
package recording;

import function.ValueConsumer;

public class RecordingSession {
    public final ValueConsumer eventListener;

    public RecordingSession(ValueConsumer eventListener) {
        this.eventListener = eventListener;
    }
}
