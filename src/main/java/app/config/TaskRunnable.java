/*
 * Runs one of many small deferred tasks chosen by kind, with the target and two arguments captured
 * at construction so the task can be posted to a Handler or Executor. The branches cover renderer
 * setup that completes a future, encoder session configuration for a video surface request, audio
 * source and audio stream callback registration, codec stop or flush followed by reset, and
 * preview surface handling. Others serve a document scan method dispatcher that posts its reply on
 * the main handler, and background work whose result or failure is posted back to the activity's
 * main handler. Kinds can chain: kind 17 posts a new kind 18 TaskRunnable carrying its result.
 * Each branch casts target, arg1 and arg2 to the types its kind expects.
 */
package app.config;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import album.InstanceManager;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.camerax.pigeon.BitmapLoader;
import app.camerax.pigeon.FutureAdapter;

import app.codec.Checks;
import app.codec.DoNotDisturbChecker;
import app.codec.EmojiFonts;
import app.codec.LoadCallback;
import app.codec.Threads;

import app.drametor.ui.A4ImageView;
import app.drametor.ui.ImageEdits;
import app.drametor.ui.ScanPage;
import app.drametor.ui.ScanRunnable;
import app.drametor.ui.ScanSessionStore;
import app.drametor.ui.ScanWindowRunnable;

import asyncutil.FailedResult;
import asyncutil.FutureUtils;

import audio.AudioSource;
import audio.AudioStream;
import audio.AudioStreamHolder;
import audio.RecordingCallback;

import callbacks.SessionCallback;

import camera.LiveDataWrapper;

import channel.MethodCall;
import channel.MethodResult;

import encoder.AudioBufferProvider;
import codec.CallbackRunnable;
import codec.DataSpace;
import codec.EncodeFailure;
import codec.EncoderCallback;
import codec.SurfaceInput;
import encoder.MediaCodecCallback;
import encoder.RecorderSession;
import codec.VideoEncoderConfig;
import codec.VideoEncoderConfigBuilder;

import com.peldario.app.drametor.DrameTorActivity;

import compat.AudioRecordCompat;

import control.VideoEncoderConfigVideoProfileResolver;

import core.CameraKey;
import camera.VideoSurfaceRequest;
import core.CodecStateUtil;

import crypto.ObservedValue;

import emoji.FontLoader;
import emoji.LoaderCallback;
import emoji.FontRequestEmojiCompatConfig;

import encoder.ConfigSupplier;
import encoder.EncoderProfileResolver;
import encoder.MimeInfo;

import camera.SerialExecutor;

import fontconfig.FontConfig;

import function.ValueSupplier;

import futures.FutureCompleter;
import futures.LinkedFuture;
import futures.PendingFuture;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import listenable.AsyncResult;

import app.media.MediaHandler;


import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

import preview.PreviewSurfaceState;
import preview.SurfacePreview;

import processing.FrameProcessor;
import processing.ProcessorOutput;

import quirks.DeviceQuirks;

import recorder.AudioStreamCallback;
import recorder.EncoderSession;
import recorder.MediaSpec;
import recorder.SurfaceEdgeUpdate;
import recorder.RecorderConfig;
import recorder.SurfaceCallback;
import recorder.SurfaceRequestHandler;
import recorder.VideoSpec;

import runtime.RuntimeChecks;

import scanner.DocumentScanHandler;

import session.CameraObserver;
import session.CameraInfo;
import session.ListenerRegistry;
import observers.ObserverKey;
import session.RegistryEntry;
import session.ResultHolder;
import session.TimeBase;
import session.VideoProfile;

import state.StateValue;


import util.CameraState;
import util.Errors;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds a kind 7 task, which wraps message and cause in an EncodeFailure and reports it to
     * the callback.
     */
    public TaskRunnable(EncoderCallback session, int kind, String message, Throwable cause) {
        this.kind = 7;
        this.target = session;
        this.arg1 = message;
        this.arg2 = cause;
    }

    /**
     * Sets arg1 to the LiveDataWrapper and arg2 to the observed value, which is the layout the
     * CameraObserver branches read.
     */
    public TaskRunnable(CameraObserver binder, InstanceManager helper, LiveDataWrapper album, Object value, int kind) {
        this.kind = kind;
        this.target = binder;
        this.arg1 = album;
        this.arg2 = value;
    }

    /**
     * This is the general form, and arg1 and arg2 must match the types the chosen kind casts them
     * to.
     */
    public TaskRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds a kind 0 task that sets up the session's renderer for the key and then completes the
     * signal.
     */
    public TaskRunnable(VideoEncoderSession session, CameraKey key, FutureCompleter signal) {
        this.kind = 0;
        Map map = Collections.EMPTY_MAP;
        this.target = session;
        this.arg1 = key;
        this.arg2 = signal;
    }

    /**
     * Builds a kind 23 task, the FrameProcessor counterpart of the kind 0 constructor.
     */
    public TaskRunnable(FrameProcessor session, CameraKey key, FutureCompleter signal) {
        this.kind = 23;
        Map map = Collections.EMPTY_MAP;
        this.target = session;
        this.arg1 = key;
        this.arg2 = signal;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        // found and index are used only by the kind 13 search.
        Object found = null;
        int index = 0;
        switch (currentKind) {
            case 0:
                VideoEncoderSession videoEncoderSession = (VideoEncoderSession) this.target;
                CameraKey cameraKey = (CameraKey) this.arg1;
                Map map = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.arg2;
                // On success the completer gets null. A RuntimeException from setUp goes to
                // setException instead of escaping run; other Throwables are not caught.
                try {
                    videoEncoderSession.renderer.setUp(cameraKey);
                    completer.set(null);
                    return;
                } catch (RuntimeException setUpFailure) {
                    completer.setException(setUpFailure);
                    return;
                }
            case 1:
                VideoEncoderSession videoEncoderSession2 = (VideoEncoderSession) this.target;
                Runnable runnable = (Runnable) this.arg1;
                Runnable runnable2 = (Runnable) this.arg2;
                // Runs arg1 when the session is already released and arg2 otherwise, so exactly
                // one of the two runs.
                if (videoEncoderSession2.released) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 2:
                MethodCall methodCall = (MethodCall) this.target;
                DocumentScanHandler scanHandler = (DocumentScanHandler) this.arg1;
                // The main handler is read before the try, so the failure reply can still be
                // posted when dispatch throws.
                Handler handler = scanHandler.mainHandler;
                MethodResult methodResultHandler = (MethodResult) this.arg2;
                // result starts as the NOT_IMPLEMENTED sentinel. A null method, or a name outside
                // the five cases, leaves it there, and the check below compares by identity.
                Object result = DocumentScanHandler.NOT_IMPLEMENTED;
                try {
                    String method = methodCall.method;
                    if (method != null) {
                        switch (method) {
                            case "cropPerspective":
                                result = scanHandler.cropPerspective(methodCall);
                                break;
                            case "rotate":
                                result = scanHandler.rotate(methodCall);
                                break;
                            case "detectInFrame":
                                // detectInFrame and detectInImage are static and take only the
                                // call.
                                result = DocumentScanHandler.detectInFrame(methodCall);
                                break;
                            case "detectInImage":
                                result = DocumentScanHandler.detectInImage(methodCall);
                                break;
                            case "applyFilter":
                                result = scanHandler.applyFilter(methodCall);
                                break;
                        }
                    }
                    if (result == DocumentScanHandler.NOT_IMPLEMENTED) {
                        // The sentinel posts a BoundTask of kind 2. A real result posts a
                        // DispatchRunnable of kind 2 that carries the value.
                        handler.post(new BoundTask(methodResultHandler, 2));
                        return;
                    } else {
                        handler.post(new DispatchRunnable(methodResultHandler, 2, result));
                        return;
                    }
                } catch (Throwable callFailure) {
                    handler.post(new DispatchRunnable(methodResultHandler, 3, callFailure));
                    return;
                }
            case 3:
                SurfaceRequestHandler surfaceRequestHandler = (SurfaceRequestHandler) this.target;
                VideoSurfaceRequest surfaceRequest = (VideoSurfaceRequest) this.arg1;
                TimeBase timeBase = (TimeBase) this.arg2;
                // A request whose surface future is already done skips configuration and falls
                // through to the warning below.
                if (!surfaceRequest.surfaceCompleter.future.isDone()) {
                    EncoderSession currentSession = surfaceRequestHandler.recorder.encoderSession;
                    int sessionState = CodecStateUtil.ordinal(currentSession.state);
                    // Only ordinals 0 to 4 are handled. Any other state is passed to ThrowHelpers.errorWith and the
                    // case returns without the warning.
                    if (sessionState < 0 || sessionState > 4) {
                        androidx.fragment.app.ThrowHelpers.errorWith(Errors.stateName(currentSession.state), " is not handled", "State ");
                        return;
                    }
                    // In states 1 and 3 a request already held by the current session is ignored
                    if (!((sessionState == 1 || sessionState == 3)
                            && currentSession.surfaceRequest == surfaceRequest
                            && !surfaceRequestHandler.recorder.canReconfigure())) {
                        // Each accepted request gets a new EncoderSession built from the
                        // recorder's encoder factory and executors. It becomes the recorder's
                        // current session only after configure has been attempted.
                        RecorderConfig recorderConfig = surfaceRequestHandler.recorder;
                        EncoderSession encoderSession = new EncoderSession(recorderConfig.encoderFactory, recorderConfig.sequentialExecutor, recorderConfig.executor);
                        // The latest MediaSpec, the video capabilities and the request's dynamic
                        // range pick the mime type and an optional profile.
                        MediaSpec mediaSpec = (MediaSpec) RecorderConfig.latestValue(surfaceRequestHandler.recorder.mediaSpecSource);
                        CameraKey dynamicRange = surfaceRequest.dynamicRange;
                        MimeInfo mimeInfo = EncoderProfileResolver.resolve(mediaSpec, surfaceRequestHandler.recorder.videoCapabilities, dynamicRange);
                        VideoSpec videoSpec = mediaSpec.videoSpec;
                        Size resolution = surfaceRequest.resolution;
                        Range frameRateRange = surfaceRequest.frameRateRange;
                        VideoProfile videoProfile = mimeInfo.profile;
                        ValueSupplier configSupplier;
                        // With a resolved profile the config comes from a VideoEncoderConfigVideoProfileResolver;
                        // without one a ConfigSupplier builds it from the same inputs.
                        if (videoProfile != null) {
                            VideoEncoderConfigVideoProfileResolver controller = new VideoEncoderConfigVideoProfileResolver(0);
                            configSupplier = controller;
                            controller.mimeType = mimeInfo.mimeType;
                            controller.timeBase = timeBase;
                            controller.videoSpec = videoSpec;
                            controller.surfaceSize = resolution;
                            controller.profile = videoProfile;
                            controller.dynamicRange = dynamicRange;
                            controller.frameRateRange = frameRateRange;
                        } else {
                            configSupplier = new ConfigSupplier(mimeInfo.mimeType, timeBase, videoSpec, resolution, dynamicRange, frameRateRange);
                        }
                        // Either supplier yields a VideoEncoderConfig from the same mime type,
                        // time base, video spec, resolution, dynamic range and frame rate range.
                        VideoEncoderConfig config = (VideoEncoderConfig) configSupplier.get();
                        boolean applyDataSpaceQuirk = surfaceRequestHandler.recorder.applyDataSpaceQuirk;
                        // The data space is replaced only when the config carries
                        // DataSpace.DEFAULT, the recorder's applyDataSpaceQuirk flag is set and
                        // MediaCodecDefaultDataSpaceQuirk is present. The builder copies every
                        // field and then overrides dataSpace with DataSpace.FALLBACK.
                        if (RuntimeChecks.areEqual(config.dataSpace, DataSpace.DEFAULT)) {
                            MediaCodecDefaultDataSpaceQuirk mediaCodecDefaultDataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) DeviceQuirks.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (applyDataSpaceQuirk && mediaCodecDefaultDataSpaceQuirk != null) {
                                VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
                                builder.mimeType = config.mimeType;
                                builder.profile = config.profile;
                                builder.dataSpace = config.dataSpace;
                                builder.colorFormat = config.colorFormat;
                                builder.inputTimebase = config.inputTimebase;
                                builder.resolution = config.resolution;
                                builder.frameRate = config.frameRate;
                                builder.captureFrameRate = config.captureFrameRate;
                                builder.iFrameInterval = config.iFrameInterval;
                                builder.bitrate = config.bitrate;
                                DataSpace dataSpace = DataSpace.FALLBACK;
                                builder.dataSpace = dataSpace;
                                config = builder.build();
                            }
                        }
                        // The config is stored on the recorder before configure runs, so it is
                        // kept even when configure fails.
                        surfaceRequestHandler.recorder.videoEncoderConfig = config;
                        AsyncResult configureResult;
                        // Outside state 0, configure is refused with a FailedResult wrapping an
                        // IllegalStateException instead of a throw. That failure reaches the
                        // MediaHandler callback below like any other result.
                        if (CodecStateUtil.ordinal(encoderSession.state) != 0) {
                            configureResult = new FailedResult(new IllegalStateException("configure() shouldn't be called in ".concat(Errors.stateName(encoderSession.state))), 1);
                        } else {
                            // The session moves to state 2 and takes the request before its
                            // futures are built.
                            encoderSession.state = 2;
                            encoderSession.surfaceRequest = surfaceRequest;
                            DoNotDisturbChecker.debug("VideoEncoderSession", "Create VideoEncoderSession: " + encoderSession);
                            // Each completer is wired to its own LinkedFuture and to a fresh
                            // PendingFuture for cancellation. Its tag starts as Errors.class and
                            // becomes a descriptive string once the completer is stored on the
                            // session. An exception in that step fails the future instead of
                            // escaping.
                            FutureCompleter releasedCompleter = new FutureCompleter();
                            releasedCompleter.cancellationFuture = new PendingFuture();
                            LinkedFuture releasedFuture = new LinkedFuture(releasedCompleter);
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = Errors.class;
                            try {
                                encoderSession.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + encoderSession;
                            } catch (Exception releasedFailure) {
                                releasedFuture.fail(releasedFailure);
                            }
                            // The released future is stored on the session whether or not the
                            // tagging step failed, and the ready to release future below is stored
                            // the same way.
                            encoderSession.releasedFuture = releasedFuture;
                            FutureCompleter readyCompleter = new FutureCompleter();
                            readyCompleter.cancellationFuture = new PendingFuture();
                            LinkedFuture readyFuture = new LinkedFuture(readyCompleter);
                            readyCompleter.future = readyFuture;
                            readyCompleter.tag = Errors.class;
                            try {
                                encoderSession.readyToReleaseCompleter = readyCompleter;
                                readyCompleter.tag = "ReadyToReleaseFuture " + encoderSession;
                            } catch (Exception readyFailure) {
                                readyFuture.fail(readyFailure);
                            }
                            encoderSession.readyToReleaseFuture = readyFuture;
                            // SurfaceCallback drives the setup, and SessionCallback kind 14
                            // watches it on the session executor. The returned wrapper does not
                            // propagate cancellation, so cancelling configureResult leaves
                            // setupFuture running.
                            LinkedFuture setupFuture = FutureAdapter.getFuture(new SurfaceCallback(encoderSession, surfaceRequest, config));
                            FutureUtils.addCallback(setupFuture, new SessionCallback(encoderSession, 14), encoderSession.executor);
                            configureResult = FutureUtils.nonCancellationPropagating(setupFuture);
                        }
                        RecorderConfig recorderConfig2 = surfaceRequestHandler.recorder;
                        // The new session becomes current whatever configureResult holds.
                        // MediaHandler kind 19 handles the outcome on the recorder's sequential
                        // executor.
                        recorderConfig2.encoderSession = encoderSession;
                        FutureUtils.addCallback(configureResult, new MediaHandler(surfaceRequestHandler, 19, encoderSession), recorderConfig2.sequentialExecutor);
                        return;
                    }
                }
                // Reached when the request was already serviced, or when the current session in
                // state 1 or 3 holds this same request and the recorder cannot reconfigure.
                DoNotDisturbChecker.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.surfaceCompleter.future.isDone() + " VideoEncoderSession: " + surfaceRequestHandler.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            case 4:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                RegistryEntry listenerRegistry = (ListenerRegistry) this.arg1;
                SurfaceEdgeUpdate processorRecord = (SurfaceEdgeUpdate) this.arg2;
                // The atomic flag is set before the record leaves both surface lists.
                Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                atomicBoolean.set(true);
                ((ArrayList) listenerRegistry.captureBuilder.surfaces).remove(processorRecord);
                listenerRegistry.surfaces.remove(processorRecord);
                return;
            case 5:
                AudioSource audioSource = (AudioSource) this.target;
                Executor executor = (Executor) this.arg1;
                MediaHandler mediaHandler = (MediaHandler) this.arg2;
                // The callback can be set only in state 0. States 1 and 2 pass the message to
                // ThrowHelpers.illegalState, and any other state returns with the callback unchanged.
                int sourceState = CodecStateUtil.ordinal(audioSource.state);
                if (sourceState != 0) {
                    if (sourceState == 1 || sourceState == 2) {
                        androidx.fragment.app.ThrowHelpers.illegalState("The audio recording callback must be registered before the audio source is started.");
                        return;
                    }
                    return;
                }
                audioSource.callbackExecutor = executor;
                audioSource.callback = mediaHandler;
                return;
            case 6:
                AudioStreamHolder audioStreamHolder = (AudioStreamHolder) this.target;
                AudioStreamCallback audioStreamCallback = (AudioStreamCallback) this.arg1;
                SerialExecutor callbackExecutor = (SerialExecutor) this.arg2;
                AudioStream audioStream = audioStreamHolder.stream;
                // The started check and checkNotReleased both run before any field is assigned.
                Checks.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get());
                audioStream.checkNotReleased();
                audioStream.callback = audioStreamCallback;
                audioStream.callbackExecutor = callbackExecutor;
                // The AudioRecord recording callback is handled only on API 29 and above. The
                // previous one is unregistered, a single RecordingCallback per stream is created
                // lazily and reused, and it is registered again with the new executor. Below API
                // 29 only the callback and executor are stored.
                if (Build.VERSION.SDK_INT >= 29) {
                    RecordingCallback previousCallback = audioStream.recordingCallback;
                    if (previousCallback != null) {
                        AudioRecordCompat.unregisterCallback(audioStream.audioRecord, previousCallback);
                    }
                    if (audioStream.recordingCallback == null) {
                        audioStream.recordingCallback = new RecordingCallback(audioStream);
                    }
                    AudioRecordCompat.registerCallback(audioStream.audioRecord, callbackExecutor, audioStream.recordingCallback);
                    return;
                }
                return;
            case 7:
                EncoderCallback encoderCallback = (EncoderCallback) this.target;
                String message = (String) this.arg1;
                Throwable cause = (Throwable) this.arg2;
                // The EncodeFailure is built here, on whatever thread runs this task.
                encoderCallback.onEncodeError(new EncodeFailure(message, cause));
                return;
            case 8:
                RecorderSession recorderSession = (RecorderSession) this.target;
                ArrayList returnedBuffers = (ArrayList) this.arg1;
                Runnable runnable3 = (Runnable) this.arg2;
                // In state 8 the codec is neither stopped nor flushed, but the runnable below
                // still runs.
                if (recorderSession.state != 8) {
                    if (!returnedBuffers.isEmpty()) {
                        DoNotDisturbChecker.debug(recorderSession.tag, "encoded data and input buffers are returned");
                    }
                    // A surface input whose surface was not removed, with no
                    // StopCodecAfterSurfaceRemovalCrashMediaServerQuirk, is stopped or flushed
                    // according to useStop and marked as reset. Every other case only stops the
                    // codec and leaves codecReset unchanged.
                    boolean pipeInput = recorderSession.input instanceof SurfaceInput;
                    if (pipeInput && !recorderSession.surfaceRemoved && DeviceQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (recorderSession.useStop) {
                            DoNotDisturbChecker.debug(recorderSession.tag, "mMediaCodec.stop()");
                            recorderSession.codec.stop();
                        } else {
                            DoNotDisturbChecker.debug(recorderSession.tag, "mMediaCodec.flush()");
                            recorderSession.codec.flush();
                        }
                        recorderSession.codecReset = true;
                    } else {
                        DoNotDisturbChecker.debug(recorderSession.tag, "mMediaCodec.stop()");
                        recorderSession.codec.stop();
                    }
                }
                // The runnable runs after the codec is stopped or flushed and before the state is
                // read, and that state decides what follows.
                runnable3.run();
                int finalState = recorderSession.state;
                // In state 7 the codec is released and the task ends. Otherwise the codec is reset
                // unless already marked, and the state becomes 1. States 5 and 6 then clear the
                // pending stop, and 6 also restarts. For example, state 6 with codecReset false
                // runs resetCodec, setState(1), clearPendingStop and restart.
                if (finalState == 7) {
                    recorderSession.releaseCodec();
                    return;
                }
                if (!recorderSession.codecReset) {
                    recorderSession.resetCodec();
                }
                recorderSession.setState(1);
                if (finalState == 5 || finalState == 6) {
                    recorderSession.clearPendingStop();
                    if (finalState == 6) {
                        recorderSession.restart();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                AudioBufferProvider audioSourceState = (AudioBufferProvider) this.target;
                ObserverKey observerKey = (ObserverKey) this.arg1;
                Executor executor2 = (Executor) this.arg2;
                Map observers = audioSourceState.observers;
                // The getClass calls throw NullPointerException for a null key or executor before
                // anything is put in the map.
                observerKey.getClass();
                executor2.getClass();
                // A key already present gets its executor replaced. The current state is then sent
                // to that observer at once through its executor, as a DispatchRunnable of kind 28.
                observers.put(observerKey, executor2);
                StateValue currentState = audioSourceState.state;
                executor2.execute(new DispatchRunnable(observerKey, 28, currentState));
                return;
            case 10:
                MediaCodecCallback recorderMuxer = (MediaCodecCallback) this.target;
                Executor executor3 = (Executor) this.arg1;
                EncoderCallback encoderCallback2 = (EncoderCallback) this.arg2;
                RecorderSession recorderSession2 = recorderMuxer.session;
                // Nothing is posted in state 8. A null callback throws NullPointerException, which
                // is not caught. A RejectedExecutionException from the executor is logged and not
                // rethrown.
                if (recorderSession2.state != 8) {
                    try {
                        Objects.requireNonNull(encoderCallback2);
                        executor3.execute(new CallbackRunnable(encoderCallback2, 1));
                        return;
                    } catch (RejectedExecutionException rejected) {
                        DoNotDisturbChecker.error(recorderSession2.tag, "Unable to post to the supplied executor.", rejected);
                        return;
                    }
                }
                return;
            case 11:
                ExternalParser.c((ExternalParser) this.target, (InputStream) this.arg1, (Metadata) this.arg2);
                return;
            case 12:
                Throwable error = (Throwable) this.target;
                ResultHolder resultHolder = (ResultHolder) this.arg1;
                List list = (List) this.arg2;
                // A non-null error takes precedence, and the list is passed on only when the error
                // is null.
                if (error != null) {
                    resultHolder.callback.onError(error);
                    return;
                } else {
                    resultHolder.callback.onResult(list);
                    return;
                }
            case 13:
                ArrayList holders = (ArrayList) this.target;
                Observer observer = (Observer) this.arg1;
                String id = (String) this.arg2;
                try {
                    // A linear search finds the first CameraInfo whose id equals the given id.
                    // With no match, found stays null and nothing is removed. A match without
                    // state LiveData is skipped as well.
                    int holderCount = holders.size();
                    while (index < holderCount) {
                        Object candidate = holders.get(index);
                        index++;
                        if (RuntimeChecks.areEqual(((CameraInfo) candidate).getId(), id)) {
                            found = candidate;
                            break;
                        }
                    }
                    CameraInfo characteristicsHolder = (CameraInfo) found;
                    if (characteristicsHolder != null) {
                        LiveData liveData = characteristicsHolder.stateData();
                        if (liveData != null) {
                            liveData.removeObserver(observer);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                }
            case 14:
                FontConfig fontConfig = (FontConfig) this.target;
                LoadCallback loadCallback = (LoadCallback) this.arg1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg2;
                try {
                    // A missing provider is turned into a RuntimeException so that it takes the
                    // same catch path as a load failure.
                    FontRequestEmojiCompatConfig fontProvider = EmojiFonts.findProvider(fontConfig.context);
                    if (fontProvider != null) {
                        FontLoader fontLoader = (FontLoader) fontProvider.loader;
                        // The executor is set under the loader's lock before load is called.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        fontProvider.loader.load(new LoaderCallback(loadCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable loadFailure) {
                    loadCallback.onFailed(loadFailure);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 15:
                SurfacePreview surfacePreview = (SurfacePreview) this.target;
                VideoSurfaceRequest previewRequest = (VideoSurfaceRequest) this.arg1;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.arg2;
                PreviewSurfaceState previewState = surfacePreview.surfaceState;
                // Any earlier request is cancelled first. If a cancel was pending, this request is
                // marked not provided and its cancellation completer gets null. The flag is
                // cleared, so only one incoming request is dropped.
                previewState.cancelPrevious();
                if (previewState.pendingCancel) {
                    previewState.pendingCancel = false;
                    previewRequest.markNotProvided();
                    previewRequest.cancellationCompleter.set(null);
                    return;
                }
                // The request, listener and target size are stored, and surfaceCreated is reset,
                // before tryToComplete runs. When it cannot complete yet, the SurfaceView holder
                // is fixed to the requested size, for example 1920 by 1080, to wait for a new
                // surface.
                previewState.surfaceRequest = previewRequest;
                previewState.listener = surfaceCallback;
                Size size = previewRequest.resolution;
                previewState.targetSize = size;
                previewState.surfaceCreated = false;
                if (previewState.tryToComplete()) {
                    return;
                }
                DoNotDisturbChecker.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                SurfaceView surfaceView = previewState.owner.surfaceView;
                surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
            case 16:
                CheckBox checkBox = (CheckBox) this.target;
                DrameTorActivity drameTorActivity = (DrameTorActivity) this.arg1;
                ScanPage scanPage = (ScanPage) this.arg2;
                // The page number shown is the one-based index of the page in the store: index 0
                // shows as page 1, and a page missing from the store gives indexOf -1 and shows as
                // 0. An unset store throws through Kotlin's uninitialized property check.
                ScanSessionStore scanSessionStore = drameTorActivity.store;
                if (scanSessionStore != null) {
                    ((TextView) checkBox).setText("第 " + (scanSessionStore.pages.indexOf(scanPage) + 1) + " 页 · 无法安全预览，不应用");
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
            case 17:
                kotlin.jvm.functions.Function0 backgroundTask = (kotlin.jvm.functions.Function0) this.target;
                DrameTorActivity drameTorActivity2 = (DrameTorActivity) this.arg1;
                // The main handler is captured before the task runs on the current thread.
                Handler handler2 = drameTorActivity2.mainHandler;
                functions.Function1 resultHandler = (functions.Function1) this.arg2;
                int defaultFlag = DrameTorActivity.DEFAULT_FLAG;
                try {
                    // A result is posted as a kind 18 task and an Exception as ScanRunnable kind
                    // 0. An OutOfMemoryError is posted as ScanWindowRunnable kind 0 and a
                    // LinkageError as ScanRunnable kind 1; other Errors are not caught.
                    Object taskResult = backgroundTask.invoke();
                    handler2.post(new TaskRunnable((Object) drameTorActivity2, (Object) resultHandler, taskResult, 18));
                    return;
                } catch (Exception taskFailure) {
                    handler2.post(new ScanRunnable(drameTorActivity2, 0, taskFailure));
                    return;
                } catch (OutOfMemoryError outOfMemory) {
                    handler2.post(new ScanWindowRunnable(drameTorActivity2, 0));
                    return;
                } catch (LinkageError linkageError) {
                    handler2.post(new ScanRunnable(drameTorActivity2, 1, linkageError));
                    return;
                }
            case 18:
                DrameTorActivity drameTorActivity3 = (DrameTorActivity) this.target;
                functions.Function1 resultCallback = (functions.Function1) this.arg1;
                Object value = this.arg2;
                // busy and the progress dialog are cleared before the lifecycle checks, so they
                // reset even when the result is dropped.
                drameTorActivity3.busy = false;
                if (drameTorActivity3.exportDialog != null) {
                    drameTorActivity3.exportDialog.dismiss();
                }
                // The result callback runs only when the activity is neither finishing nor
                // destroyed.
                if (drameTorActivity3.isFinishing()) {
                    return;
                }
                if (!drameTorActivity3.isDestroyed()) {
                    resultCallback.f(value);
                    return;
                }
                return;
            case 19:
                ScanPage scanPage2 = (ScanPage) this.target;
                DrameTorActivity drameTorActivity4 = (DrameTorActivity) this.arg1;
                A4ImageView a4ImageView = (A4ImageView) this.arg2;
                int defaultFlag2 = DrameTorActivity.DEFAULT_FLAG;
                try {
                    float[] corners = scanPage2.corners;
                    // Renders from a copy of the page built with a fresh copy of the corners array
                    // and with edits produced by ImageEdits.copy$default. The resulting Bitmap is
                    // posted to the main handler for the image view.
                    ScanPage thumbnailPage = ScanPage.copyWith(scanPage2, Arrays.copyOf(corners, corners.length), ImageEdits.copy$default(scanPage2.edits, 0, 127));
                    Bitmap renderPage = BitmapLoader.renderPage(thumbnailPage, 420);
                    Handler handler3 = drameTorActivity4.mainHandler;
                    handler3.post(new ScanRunnable(a4ImageView, 3, renderPage));
                    return;
                } catch (Exception thumbnailFailure) {
                    Log.w("ReadFlowDrameTor", "thumbnail_failed", thumbnailFailure);
                    return;
                }
            case 20:
                DrameTorActivity.updateScrollHint((HorizontalScrollView) this.target, (DrameTorActivity) this.arg1, (TextView) this.arg2);
                return;
            case 21:
                CameraObserver cameraObserver = (CameraObserver) this.target;
                LiveDataWrapper stateLiveData = (LiveDataWrapper) this.arg1;
                CameraState cameraState = (CameraState) this.arg2;
                // The LiveData is passed on by its id, not as the object.
                cameraObserver.handleState(InstanceManager.idOf(stateLiveData), cameraState);
                return;
            case 22:
                CameraObserver cameraObserver2 = (CameraObserver) this.target;
                LiveDataWrapper factoryLiveData = (LiveDataWrapper) this.arg1;
                ObservedValue cipherFactory = (ObservedValue) this.arg2;
                // Works like kind 21, but passes the factory value to handleFactory.
                cameraObserver2.handleFactory(InstanceManager.idOf(factoryLiveData), cipherFactory);
                return;
            case 23:
                FrameProcessor frameProcessor = (FrameProcessor) this.target;
                CameraKey cameraKey2 = (CameraKey) this.arg1;
                Map map3 = Collections.EMPTY_MAP;
                FutureCompleter completer2 = (FutureCompleter) this.arg2;
                try {
                    // Uses the same setup and completion as kind 0, with the FrameProcessor's
                    // renderer.
                    frameProcessor.renderer.setUp(cameraKey2);
                    completer2.set(null);
                    return;
                } catch (RuntimeException setUpFailure2) {
                    completer2.setException(setUpFailure2);
                    return;
                }
            case 24:
                FrameProcessor frameProcessor2 = (FrameProcessor) this.target;
                Runnable runnable4 = (Runnable) this.arg1;
                Runnable runnable5 = (Runnable) this.arg2;
                // Makes the same choice as kind 1, based on the FrameProcessor's released flag.
                if (frameProcessor2.released) {
                    runnable4.run();
                    return;
                } else {
                    runnable5.run();
                    return;
                }
            // Every kind without its own case lands here.
            default:
                ((a1_2) this.target).s((ProcessorOutput) this.arg1, (Map.Entry) this.arg2);
                return;
        }
    }
}
