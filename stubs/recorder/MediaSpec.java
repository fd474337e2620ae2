// Stand-in for CameraX's MediaSpec.
package recorder;

public class MediaSpec {
    public final VideoSpec videoSpec = new VideoSpec();
}
