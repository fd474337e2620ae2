/*
 * Packs a kind code, a target and one extra argument into a single ValueConsumer, so that one
 * class can serve as several different callbacks. accept casts the target, the argument and the
 * incoming value according to the kind. Kind 0 and the default branch close an output surface and
 * unregister its Surface from a renderer. Kind 1 records the first source error on a
 * RecorderConfig, kind 2 pushes a recomputed layout to a listener, and kind 3 releases a Surface
 * and a SurfaceTexture. Each creator must pass objects of the types its kind casts to.
 */
package app.config;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import codec.EncodeFailure;

import core.EventBucket;
import camera.SurfaceResult;

import display.LayoutTracker;

import function.ValueConsumer;

import futures.FutureCompleter;

import gl.GlChecks;

import layout.LayoutListener;

import processing.FrameProcessor;
import processing.OutputSurface;
import processing.SurfaceRenderer;

import recorder.RecorderConfig;

public final class ResultConsumer implements ValueConsumer {
    /**
     * Selects the branch in accept. Any value other than 0 to 3 falls to the default
     * FrameProcessor branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The parameter order differs from the field order: target comes first, then kind, then arg.
     */
    public ResultConsumer(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object obj) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 0:
                VideoEncoderSession videoEncoderSession = (VideoEncoderSession) owner;
                OutputSurface outputSurface = (OutputSurface) this.arg;
                EventBucket event = (EventBucket) obj;
                // The output surface is closed before its map entry is removed, so it is closed
                // even when no Surface was registered for it.
                outputSurface.close();
                // remove returns the Surface mapped to this output, or null if the entry is
                // already gone. Only a non-null Surface reaches the renderer.
                Surface surface = (Surface) videoEncoderSession.outputSurfaces.remove(outputSurface);
                if (surface != null) {
                    SurfaceRenderer renderer = videoEncoderSession.renderer;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkGlThread(renderer.glThread);
                    renderer.unregisterSurface(surface, true);
                    return;
                }
                return;
            case 1:
                RecorderConfig recorderConfig = (RecorderConfig) owner;
                FutureCompleter completer = (FutureCompleter) this.arg;
                Throwable error = (Throwable) obj;
                // Only the first error is acted on. Once sourceError is set, later errors return
                // without changing the state or completing the completer.
                if (recorderConfig.sourceError == null) {
                    // An EncodeFailure moves the recorder to state 5, and any other Throwable
                    // moves it to state 6.
                    if (error instanceof EncodeFailure) {
                        recorderConfig.updateState(5);
                    } else {
                        recorderConfig.updateState(6);
                    }
                    // The error is stored before releaseCurrent and the completer run. The
                    // completer is completed with null, not with the error.
                    recorderConfig.sourceError = error;
                    recorderConfig.releaseCurrent(true);
                    completer.set(null);
                    return;
                }
                return;
            case 2:
                LayoutTracker layoutTracker = (LayoutTracker) owner;
                Activity activity = (Activity) this.arg;
                Configuration configuration = (Configuration) obj;
                // The Configuration value is not read; the layout is recomputed from the activity.
                // With no listener set, the change is dropped.
                LayoutListener listener = layoutTracker.listener;
                if (listener != null) {
                    listener.onLayoutChanged(activity, layoutTracker.computeLayout(activity));
                    return;
                }
                return;
            case 3:
                Surface surface2 = (Surface) owner;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg;
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                // The incoming SurfaceResult is not read, so both objects are released whatever
                // the result.
                surface2.release();
                surfaceTexture.release();
                return;
            default:
                // Does the same teardown as kind 0, on a FrameProcessor's outputSurfaces and
                // renderer.
                FrameProcessor frameProcessor = (FrameProcessor) owner;
                OutputSurface outputSurface2 = (OutputSurface) this.arg;
                EventBucket event2 = (EventBucket) obj;
                outputSurface2.close();
                Surface surface3 = (Surface) frameProcessor.outputSurfaces.remove(outputSurface2);
                if (surface3 != null) {
                    SurfaceRenderer renderer2 = frameProcessor.renderer;
                    GlChecks.checkInitialized(renderer2.initialized, true);
                    GlChecks.checkGlThread(renderer2.glThread);
                    renderer2.unregisterSurface(surface3, true);
                    return;
                }
                return;
        }
    }
}
