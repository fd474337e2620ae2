// Stand-in for CameraX's ImageAnalysisConfig: O is the backpressure strategy option.
package p0;

public final class d1_2 extends s1_2 {
    public static final f_2 O = new f_2("camerax.core.imageAnalysis.backpressureStrategy");

    public d1_2(s1_2 bundle) {
        super(bundle.options);
    }
}
