// Stand-in for a CameraX capture config: id, image format and options.
package capture;

public class CaptureConfig {
    public Object id;
    public int format;
    public Object options;
}
