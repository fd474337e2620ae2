// Stand-in for CameraX's ImageAnalysis: J sets the analyzer; analyze() hands it one frame on its
// executor (the camera device would do so for every frame).
package j0;

import java.util.concurrent.Executor;

public final class q0 extends UseCase {
    public final p0.d1_2 config;
    public Executor executor;
    public m0_2 analyzer;

    public q0(p0.d1_2 config) {
        this.config = config;
    }

    public void J(Executor executor, m0_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void analyze() {
        if (camera != null && analyzer != null) {
            z1_2 image = new z1_2(FrameSource.frame(), 0);
            executor.execute(() -> analyzer.a(image));
        }
    }
}
