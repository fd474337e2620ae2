// Stand-in for CameraX's ImageAnalysisConfig: O is the backpressure strategy option.
package p0;

public final class d1_2 extends OptionsBundle {
    public static final ConfigOption O = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy");

    public d1_2(OptionsBundle bundle) {
        super(bundle.options);
    }
}
