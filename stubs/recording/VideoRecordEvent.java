// Stand-in for CameraX's VideoRecordEvent.
package recording;

public class VideoRecordEvent {
}
