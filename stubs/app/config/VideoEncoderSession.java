// Stands in for CameraX's video surface processor: output surfaces, the renderer and the input surfaces still open.
package app.config;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import processing.SurfaceRenderer;

public class VideoEncoderSession implements SurfaceTexture.OnFrameAvailableListener {
    public final Map outputSurfaces = new LinkedHashMap();
    public final SurfaceRenderer renderer = new SurfaceRenderer();
    public final EncoderConfig encoderConfig = new EncoderConfig();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor = handler::post;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int openSurfaces;
    public boolean released;

    public void releaseIfDone() {
        if (openSurfaces <= 0) {
            released = true;
        }
    }

    /**
     * Empty in this stub; CameraX's processor draws each new frame to its output surfaces here.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }
}
