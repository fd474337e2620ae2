// Stands in for CameraX Recorder's active recording.
package recorder;

public final class RecordingSession {
    public boolean stopped;
    public int stopReason;
}
