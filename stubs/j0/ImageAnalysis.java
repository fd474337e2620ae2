// Stand-in for CameraX's ImageAnalysis: J sets the analyzer (null clears it); while bound, the camera
// device hands it a frame on its executor every 33 ms, timed by the main looper, until unbound.
package j0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public final p0.ImageAnalysisConfig config;
    public Executor executor;
    public Analyzer analyzer;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliver;

    public ImageAnalysis(p0.ImageAnalysisConfig config) {
        this.config = config;
    }

    public void J(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onBound(f1.Camera boundCamera) {
        super.onBound(boundCamera);
        clock.post(nextFrame);
    }

    @Override
    public void onUnbound() {
        super.onUnbound();
        clock.removeCallbacks(nextFrame);
    }

    private void deliver() {
        Executor target = executor;
        Analyzer receiver = analyzer;
        if (receiver != null) {
            ImageProxy image = new ImageProxy(FrameSource.frame(), 0);
            target.execute(() -> receiver.a(image));
        }
        clock.postDelayed(nextFrame, 33);
    }
}
