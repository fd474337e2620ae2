/*
 * Runs one small deferred step per instance: the constructor stores a target, an action code and
 * an argument, and run() picks a branch by the code, casts both objects to the types that branch
 * expects and acts on them. The steps cover encoder surface setup, channel replies, observer and
 * listener bookkeeping, camera pipe shutdown, audio source swaps and release, and codec error
 * routing. Instances share no state beyond their three final fields. The caller must pair each
 * code with a target and argument of matching types, or the casts in run() throw
 * ClassCastException.
 */
package app.config;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;

import activity.OnBackPressedCallback;
import activity.OnBackPressedDispatcher;

import audio.AudioException;
import audio.AudioSourceController;
import audio.ReleaseTask;
import audio.ThreadGuard;

import camera.CameraResult;
import camera.CaptureCallbacks;
import camera.VideoSurfaceRequest;
import camera.ClosePair;
import camera.CodecStateUtil;
import camera.PipeSession;
import camera.SerialExecutor;

import camerastate.CameraStateHolder;

import capture.CameraCapture;

import channel.MethodResult;

import coroutines.JobScope;
import coroutines.CoroutineScopes;
import coroutines.CompletableTask;

import device.CameraCloseable;

import encoder.AudioBufferProvider;
import encoder.EncoderRequest;
import encoder.MediaCodecCallback;
import encoder.RecorderSession;
import encoder.PresenceSourceState;

import app.channel.ErrorLog;

import gl.GlChecks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.SynchronizedLazy;

import app.codec.DoNotDisturbChecker;

import app.media.MediaHandler;

import observers.ListenerRegistry;
import observers.ObserverKey;
import observers.RegistryBase;
import observers.ResultCallback;
import observers.SurfaceProvider;

import presence.CameraIdFlow;
import presence.FrameQueue;

import recording.VideoRecordEvent;
import recording.ListenerHolder;
import recording.Preview;
import recording.ProcessorRecord;
import recording.RecorderConfig;
import recording.RecordingSession;

import refs.ScopeHolder;

import result.ResultData;

import sets.ObserverSet;

import signal.CompletableSignal;

import surface.SurfaceFactory;

import tasks.SynchronizationGuard;

import updates.ObserverWrapper;

import util.IntMath;

import widget.TypefaceCallback;

/**
 * Runs one of several small deferred actions, selected by {@code action},
 * on the given target and argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Codes 0 through 28 each have their own branch in run(); every other value falls through to
     * the default branch, which handles a MediaCodec error.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * The target comes first and the action code second, which is not the order the fields are
     * declared in.
     */
    public DispatchRunnable(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            // Counts the surface as open before it is provided. The texture id comes from the
            // primary or secondary slot of the encoder config, chosen by the request's primary
            // flag.
            case 0:
                VideoEncoderSession videoEncoderSession = (VideoEncoderSession) target;
                VideoSurfaceRequest surfaceRequest = (VideoSurfaceRequest) argument;
                int count = videoEncoderSession.openSurfaces + 1;
                videoEncoderSession.openSurfaces = count;
                EncoderConfig encoderConfig = videoEncoderSession.encoderConfig;
                boolean primary = surfaceRequest.primary;
                Size size = surfaceRequest.resolution;
                GlChecks.checkMode(encoderConfig.mode, true);
                GlChecks.checkFormat(encoderConfig.format);
                SurfaceTexture surfaceTexture = new SurfaceTexture(primary ? encoderConfig.primaryTextureId : encoderConfig.secondaryTextureId);
                // Sizes the texture's buffers to the requested resolution, so a 1920x1080 request
                // makes the producer write 1920x1080 frames into this texture.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface inputSurface = new Surface(surfaceTexture);
                surfaceRequest.provideSurface(inputSurface, videoEncoderSession.executor, new SurfaceCallback(videoEncoderSession, surfaceTexture, inputSurface));
                // Only the secondary texture gets a frame-available listener, which is the session
                // itself running on its handler. The primary texture is just stored.
                if (primary) {
                    videoEncoderSession.primaryTexture = surfaceTexture;
                    return;
                }
                videoEncoderSession.secondaryTexture = surfaceTexture;
                surfaceTexture.setOnFrameAvailableListener(videoEncoderSession, videoEncoderSession.handler);
                return;
            // Creates an output surface whose errors go to an ErrorConsumer on the session
            // executor, registers it with the encoder config, and records it in outputSurfaces
            // under its factory so it can later be found by that factory.
            case 1:
                VideoEncoderSession outputSession = (VideoEncoderSession) target;
                SurfaceFactory surfaceFactory = (SurfaceFactory) argument;
                ErrorConsumer errorConsumer = new ErrorConsumer(outputSession, 0, surfaceFactory);
                Surface outputSurface = surfaceFactory.createSurface(outputSession.executor, errorConsumer);
                outputSession.encoderConfig.registerOutputSurface(outputSurface);
                outputSession.outputSurfaces.put(surfaceFactory, outputSurface);
                return;
            case 2:
                ((MethodResult) target).success(argument);
                return;
            // Replies with the fixed code "paper_scanner_error". When the throwable has no
            // message, its toString() is sent instead; a bare NullPointerException, for example,
            // yields "java.lang.NullPointerException".
            case 3:
                MethodResult channelResult = (MethodResult) target;
                Throwable throwable = (Throwable) argument;
                String message = throwable.getMessage();
                channelResult.error("paper_scanner_error", message == null ? throwable.toString() : message, null);
                return;
            case 4:
                ((ViewGroup) target).endViewTransition(null);
                // Always ends in a NullPointerException.
                throw null;
            case 5:
                ((TypefaceCallback) target).applyTypeface((Typeface) argument);
                return;
            case 6:
                OnBackPressedDispatcher._access$addObserverForBackInvoker((OnBackPressedDispatcher) target, (OnBackPressedCallback) argument);
                return;
            // Cancels the job scope held by the target first, then the one held by the argument.
            case 7:
                ScopeHolder scopeHolder = (ScopeHolder) target;
                ScopeHolder otherScopeHolder = (ScopeHolder) argument;
                CoroutineScopes.cancel((JobScope) scopeHolder.value);
                CoroutineScopes.cancel((JobScope) otherScopeHolder.value);
                return;
            case 8:
                ObserverSet observerSet = (ObserverSet) target;
                CameraCapture cameraCapture = (CameraCapture) argument;
                HashSet hashSet = new HashSet();
                if (observerSet != null) {
                    hashSet.addAll(observerSet.observers);
                }
                ((ListenerHolder) cameraCapture.listenerHolder).getClass();
                return;
            // Runs the argument Runnable on the target executor rather than on the current thread.
            case 9:
                ((Executor) target).execute((Runnable) argument);
                return;
            case 10:
                ((RecordingSession) target).eventListener.accept((VideoRecordEvent) argument);
                return;
            // Refreshes the surface only if the provider is still the one the preview holds; a
            // provider that has since been replaced is ignored.
            case 11:
                Preview preview = (Preview) target;
                SurfaceProvider surfaceProvider = (SurfaceProvider) argument;
                if (surfaceProvider == preview.surfaceProvider) {
                    preview.updateSurface();
                    return;
                }
                return;
            // Drops the record from both the holder's list and the registry map so the two stay
            // consistent.
            case 12:
                ProcessorRecord processorRecord = (ProcessorRecord) target;
                RegistryBase listenerRegistry = (ListenerRegistry) argument;
                ((ArrayList) listenerRegistry.holder.records).remove(processorRecord);
                listenerRegistry.recordMap.remove(processorRecord);
                return;
            // The guard is released in finally, so it is freed even when the runnable throws; that
            // exception still propagates out of run().
            case 13:
                SynchronizationGuard guard = (SynchronizationGuard) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    guard.release();
                }
            // Here the target is the data and the argument is the callback, the reverse of most
            // branches; code 17 does the same with a CameraResult.
            case 14:
                ((ResultCallback) argument).onResult((ResultData) target);
                return;
            // Tears down a pipe presence session, then completes the signal. The teardown covers
            // the frame queue, the camera ID flow, the camera state holder, the executor and the
            // handler thread.
            case 15:
                PipeSession pipeSession = (PipeSession) target;
                CompletableSignal completableSignal = (CompletableSignal) argument;
                PresenceSourceState sessionState = pipeSession.sessionState;
                // getAndSet makes source shutdown one-shot: a second run on an already stopped
                // state skips to the thread teardown and the signal.
                if (!((AtomicBoolean) sessionState.stopped).getAndSet(true)) {
                    FrameQueue frameQueue = (FrameQueue) sessionState.frameQueue;
                    frameQueue.getClass();
                    // Marks the queue inactive before clearing it under its lock, so the current
                    // frame, the count and the pending frames are reset together.
                    frameQueue.active = false;
                    synchronized (frameQueue.lock) {
                        frameQueue.current = null;
                        frameQueue.count = 0;
                        frameQueue.pending.clear();
                    }
                    CameraIdFlow cameraIdFlow = (CameraIdFlow) sessionState.cameraIdFlow;
                    cameraIdFlow.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet makes sure only one caller cancels the collection job and
                    // clears the reference.
                    if (cameraIdFlow.collecting.compareAndSet(true, false)) {
                        CompletableTask completableTask = cameraIdFlow.collectionJob;
                        if (completableTask != null) {
                            completableTask.cancel(null);
                        }
                        cameraIdFlow.collectionJob = null;
                    }
                    // Checks isInitialized first so that stopping never builds a camera state
                    // holder that was never used.
                    if (((SynchronizedLazy) sessionState.cameraStateHolder).isInitialized()) {
                        CameraStateHolder cameraStateHolder = (CameraStateHolder) ((SynchronizedLazy) sessionState.cameraStateHolder).getValue();
                        synchronized (cameraStateHolder.lock) {
                            // Closing an already closed holder throws IllegalStateException, which
                            // leaves the run before the signal below is set.
                            if (cameraStateHolder.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((CameraCloseable) cameraStateHolder.graph.closeableRef.get()).close();
                            cameraStateHolder.closed = true;
                        }
                    }
                }
                // Thread teardown happens only when the session owns a handler thread. A
                // SerialExecutor has its delegate shut down under its lock, and only if it is not
                // already shut down.
                if (pipeSession.handlerThread != null) {
                    Executor executor = pipeSession.executor;
                    if (executor instanceof SerialExecutor) {
                        SerialExecutor serialExecutor = (SerialExecutor) executor;
                        synchronized (serialExecutor.lock) {
                            if (!serialExecutor.delegate.isShutdown()) {
                                serialExecutor.delegate.shutdown();
                            }
                        }
                    }
                    pipeSession.handlerThread.quit();
                }
                // The signal completes with null after every teardown step that ran.
                completableSignal.set(null);
                return;
            case 16:
                // Closes the target pair, then the argument pair when it is non-null.
                ClosePair closePair = (ClosePair) target;
                ClosePair otherPair = (ClosePair) argument;
                closePair.close();
                if (otherPair != null) {
                    otherPair.close();
                    return;
                }
                return;
            case 17:
                ((ResultCallback) argument).onResult((CameraResult) target);
                return;
            case 18:
                ((CaptureCallbacks) target).onRequest((VideoSurfaceRequest) argument);
                return;
            case 19:
                AudioSourceController audioSourceController = (AudioSourceController) target;
                AudioBufferProvider audioSourceState = (AudioBufferProvider) argument;
                // States with ordinal 0 or 1 accept a new source; setting the source that is
                // already current does nothing.
                int stateIndex = CodecStateUtil.ordinalOf(audioSourceController.state);
                if (stateIndex == 0 || stateIndex == 1) {
                    if (audioSourceController.source != audioSourceState) {
                        audioSourceController.setSource(audioSourceState);
                        return;
                    }
                    return;
                } else {
                    // Ordinal 2 means the source was released, so a swap there fails with
                    // "AudioSource is released". Any other ordinal is silently ignored.
                    if (stateIndex == 2) {
                        androidx.fragment.app.ThrowHelpers.illegalState("AudioSource is released");
                        return;
                    }
                    return;
                }
            // Releases the audio source and reports the outcome on the signal. Any Throwable goes
            // to setException instead of escaping run().
            case 20:
                AudioSourceController releasingController = (AudioSourceController) target;
                CompletableSignal releaseSignal = (CompletableSignal) argument;
                releasingController.getClass();
                try {
                    int releaseStateIndex = CodecStateUtil.ordinalOf(releasingController.state);
                    // Only ordinals 0 and 1 do real work: detach the source, mark the mute state
                    // released, stop reading and move to state 3. Other states just complete the
                    // signal.
                    if (releaseStateIndex == 0 || releaseStateIndex == 1) {
                        releasingController.setSource(null);
                        releasingController.muteState.released.getAndSet(true);
                        ThreadGuard threadGuard = releasingController.threadGuard;
                        // getAndSet lets the thread guard's ReleaseTask be queued on its executor
                        // at most once, however many release calls arrive.
                        if (!threadGuard.released.getAndSet(true)) {
                            threadGuard.executor.execute(new ReleaseTask(threadGuard, 3));
                        }
                        releasingController.stopReading();
                        releasingController.setState(3);
                    }
                    releaseSignal.set(null);
                    return;
                } catch (Throwable error) {
                    releaseSignal.setException(error);
                    return;
                }
            // Copies the controller's current amplitude into the recorder config.
            case 21:
                ((RecorderConfig) ((MediaHandler) argument).primary).audioAmplitude = ((AudioSourceController) target).amplitude;
                return;
            // Every error is logged, but only an AudioException is passed on to the recorder's
            // error consumer.
            case 22:
                MediaHandler mediaHandler = (MediaHandler) target;
                Throwable audioError = (Throwable) argument;
                mediaHandler.getClass();
                DoNotDisturbChecker.logError("Recorder", "Error occurred after audio source started.", audioError);
                if (audioError instanceof AudioException) {
                    ((ErrorConsumer) mediaHandler.secondary).accept(audioError);
                    return;
                }
                return;
            // Removes the finished request from the recorder's pending set.
            case 23:
                ((RecorderSession) target).pendingRequests.remove((EncoderRequest) argument);
                return;
            // Wraps the callback in BoundTask code 23 and queues it on the target executor.
            case 24:
                ((Executor) target).execute(new BoundTask((MediaCodecCallback) argument, 23));
                return;
            // Removes the completed signal from the recorder's active set.
            case 25:
                ((RecorderSession) target).activeSignals.remove((CompletableSignal) argument);
                return;
            // Dispatches the wrapper through the entry's key.
            case 26:
                ((ObserverKey) ((Map.Entry) target).getKey()).dispatch((ObserverWrapper) argument);
                return;
            // Unregisters the key from the provider's observers map.
            case 27:
                ((Map) ((AudioBufferProvider) target).observers).remove((ObserverKey) argument);
                return;
            case 28:
                ((ObserverKey) target).dispatch((ObserverWrapper) argument);
                return;
            // Routes a codec error according to the recorder session's state ordinal.
            default:
                MediaCodecCallback recorderMuxer = (MediaCodecCallback) target;
                MediaCodec.CodecException codecException = (MediaCodec.CodecException) argument;
                RecorderSession recorderSession = recorderMuxer.session;
                switch (CodecStateUtil.ordinalOf(recorderSession.state)) {
                    // Ordinals 0, 7 and 8 ignore the error.
                    case 0:
                    case 7:
                    case 8:
                        break;
                    // Ordinals 1 through 6 report it through onError with code 1 and the
                    // exception's message.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        recorderSession.onError(1, codecException.getMessage(), codecException);
                        break;
                    // Any other ordinal is treated as an unknown state, and the message names it
                    // through IntMath.stateName.
                    default:
                        ErrorLog.illegalState("Unknown state: ".concat(IntMath.stateName(recorderSession.state)));
                        break;
                }
                return;
        }
    }
}
