// Stand-in for CameraX's ImageOutputConfig options: target aspect ratio and target resolution;
// validateConfig refuses a config with both.
package p0;

public final class ImageOutputConfig {
    public static final ConfigOption OPTION_TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final ConfigOption OPTION_TARGET_RESOLUTION = new ConfigOption("camerax.core.imageOutput.targetResolution");

    private ImageOutputConfig() {
    }

    public static void validateConfig(OptionsBundle config) {
        if (config.get(OPTION_TARGET_ASPECT_RATIO) != null && config.get(OPTION_TARGET_RESOLUTION) != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
