// Stands in for CameraX's DynamicRange constants used as keys of the video-compatibility map.
package camera;

/**
 * Holds only a name and compares by identity, whereas CameraX's DynamicRange holds an encoding and
 * bit depth.
 */
public final class CameraKey {
    public static final CameraKey SDR = new CameraKey("SDR");
    public static final CameraKey HLG = new CameraKey("HLG_10_BIT");
    public static final CameraKey HDR10 = new CameraKey("HDR10_10_BIT");
    public static final CameraKey HDR10_PLUS = new CameraKey("HDR10_PLUS_10_BIT");
    public static final CameraKey DOLBY_VISION_10 = new CameraKey("DOLBY_VISION_10_BIT");
    public static final CameraKey DOLBY_VISION_8 = new CameraKey("DOLBY_VISION_8_BIT");

    public final String name;

    private CameraKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
