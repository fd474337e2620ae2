// Stand-in for CameraX's ImageAnalysisConfig: O is the backpressure strategy option.
package p0;

public final class ImageAnalysisConfig extends OptionsBundle {
    public static final ConfigOption O = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy");

    public ImageAnalysisConfig(OptionsBundle bundle) {
        super(bundle.options);
    }
}
