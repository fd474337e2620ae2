/*
 * Serves ProcessCameraProvider calls from the channel by kind: kind 0 blocks on get() until the
 * provider instance is available, and every other kind receives that provider as its first
 * argument. Kinds 3 and 4 read and change the bound collection directly.
 */
package camerax;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import java.util.List;

/**
 * ProcessCameraProvider: 0 getInstance, 1 getAvailableCameraInfos, 2 bindToLifecycle (the
 * activity is the lifecycle owner), 3 isBound, 4 unbind, 5 unbindAll.
 */
public final class ProcessCameraProviderHandler extends PigeonHandler {
    public ProcessCameraProviderHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) throws Exception {
        if (kind == 0) {
            return f1.ProcessCameraProvider.b(api.registrar.b).get();
        }
        f1.ProcessCameraProvider provider = (f1.ProcessCameraProvider) args.get(0);
        switch (kind) {
            case 1:
                return provider.c();
            case 2:
                List<j0.UseCase> useCases = (List<j0.UseCase>) args.get(2);
                return provider.a(api.registrar.b, (j0.CameraSelector) args.get(1), useCases.toArray(new j0.UseCase[0]));
            case 3:
                return provider.a.bound.contains(args.get(1));
            case 4:
                for (j0.UseCase useCase : (List<j0.UseCase>) args.get(1)) {
                    // onUnbound runs only for use cases that were actually removed, so unbinding
                    // one that was never bound, or unbinding it twice, does nothing.
                    if (provider.a.bound.remove(useCase)) {
                        useCase.onUnbound();
                    }
                }
                return null;
            default:
                provider.a.g();
                return null;
        }
    }
}
