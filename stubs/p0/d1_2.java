// Stand-in for CameraX's ImageAnalysisConfig: O is the backpressure strategy option.
package p0;

public final class d1_2 extends OptionsBundle {
    public static final f_2 O = new f_2("camerax.core.imageAnalysis.backpressureStrategy");

    public d1_2(OptionsBundle bundle) {
        super(bundle.options);
    }
}
