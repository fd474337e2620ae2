// Stand-in for the FutureCallback CameraX's DualSurfaceProcessorNode attaches to each surface request.
package processing;

import camera.OutputRequest;

import futures.FutureCallback;

public final class SurfaceCallback implements FutureCallback {
    public final OutputRequest request;
    public final int kind;
    public Object result;
    public Throwable error;

    public SurfaceCallback(OutputRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    /**
     * Only stores the output, whereas CameraX hands it to the surface processor.
     */
    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
