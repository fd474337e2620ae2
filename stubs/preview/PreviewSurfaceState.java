// Stand-in for CameraX's SurfaceViewImplementation.SurfaceRequestCallback.
package preview;

import android.util.Size;
import android.view.Surface;

import camera.VideoSurfaceRequest;

public class PreviewSurfaceState {
    public final SurfacePreview owner;
    public VideoSurfaceRequest surfaceRequest;
    public Object listener;
    public Size targetSize;
    public Size currentSize;
    public Surface currentSurface;
    public boolean surfaceCreated;
    public boolean pendingCancel;

    public PreviewSurfaceState(SurfacePreview owner) {
        this.owner = owner;
    }

    public void cancelPrevious() {
        if (surfaceRequest != null) {
            surfaceRequest.markNotProvided();
            surfaceRequest = null;
        }
    }

    /** Provides the current surface when one of the target size exists. */
    public boolean tryToComplete() {
        if (surfaceCreated || surfaceRequest == null || currentSurface == null || targetSize == null || !targetSize.equals(currentSize)) {
            return false;
        }
        // Unlike CameraX, which passes a main-thread executor and a result listener, this stub
        // passes no listener.
        surfaceRequest.provideSurface(currentSurface, Runnable::run, null);
        surfaceCreated = true;
        return true;
    }
}
