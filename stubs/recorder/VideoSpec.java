// Stand-in for CameraX's VideoSpec.
package recorder;

public class VideoSpec {
    public int bitrate = 10_000_000;
    public int frameRate = 30;
}
