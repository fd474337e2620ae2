// Stand-in for CameraX's ImageOutputConfig options: i target aspect ratio, m target resolution;
// v checks a config.
package p0;

public final class ImageOutputConfig {
    public static final ConfigOption i = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final ConfigOption m = new ConfigOption("camerax.core.imageOutput.targetResolution");

    private ImageOutputConfig() {
    }

    public static void v(OptionsBundle config) {
        if (config.get(i) != null && config.get(m) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
