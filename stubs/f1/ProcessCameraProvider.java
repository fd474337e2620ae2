// Stand-in for CameraX's ProcessCameraProvider: b(context) gives it through a future; a binds use
// cases to the (one, back) camera; a.g() unbinds them all; c() lists the cameras' infos.
package f1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    public final Repository a = new Repository();
    public final Camera camera = new Camera();

    public static synchronized u0.b b(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return u0.b.completed(instance);
    }

    public Camera a(Object lifecycleOwner, j0.CameraSelector selector, j0.UseCase... useCases) {
        for (j0.UseCase useCase : useCases) {
            a.bound.add(useCase);
            useCase.onBound(camera);
        }
        return camera;
    }

    public List<p0.CameraInfoImpl> c() {
        List<p0.CameraInfoImpl> infos = new ArrayList<>();
        infos.add(camera.info);
        return infos;
    }

    /** The bound use cases; g() unbinds all. */
    public static final class Repository {
        public final List<j0.UseCase> bound = new ArrayList<>();

        public void g() {
            for (j0.UseCase useCase : bound) {
                useCase.onUnbound();
            }
            bound.clear();
        }
    }
}
