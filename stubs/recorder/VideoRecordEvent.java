// Stand-in for CameraX's VideoRecordEvent: Start when a recording starts, Finalize when it ends.
package recorder;

public class VideoRecordEvent {
    public static final class Start extends VideoRecordEvent {
    }

    public static final class Finalize extends VideoRecordEvent {
    }
}
