// Stand-in for CameraX's RecordingStats.
package recording;

public class RecordingStats {
    public final long bytes;

    public RecordingStats(long durationNanos, long bytes) {
        this.bytes = bytes;
    }
}
