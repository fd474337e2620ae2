// Stand-in for CameraX's ImageAnalysisConfig, with its backpressure strategy option.
package p0;

public final class ImageAnalysisConfig extends OptionsBundle {
    public static final ConfigOption OPTION_BACKPRESSURE_STRATEGY = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy");

    public ImageAnalysisConfig(OptionsBundle bundle) {
        super(bundle.options);
    }
}
