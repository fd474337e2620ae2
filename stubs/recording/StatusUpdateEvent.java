// Stand-in for CameraX's VideoRecordEvent.Status.
package recording;

/**
 * Holds a recording's output options and stats; unlike CameraX's Status, it is not a
 * VideoRecordEvent subclass.
 */
public class StatusUpdateEvent {
    public final OutputOptions outputOptions;
    public final RecordingStats stats;

    public StatusUpdateEvent(OutputOptions outputOptions, RecordingStats stats) {
        this.outputOptions = outputOptions;
        this.stats = stats;
    }
}
