/*
 * Bundles many unrelated helper roles into one class, where each constructor stores a different
 * pair of collaborators in the untyped fields primary and secondary and every method casts them
 * back to the types its role expects. Depending on the constructor, an instance wraps a
 * MediaPlayer or a cache of SoundPools for audio playback, dispatches fragment lifecycle events to
 * a parent, routes platform-view calls between two controllers, or feeds an event sink over a
 * channel. Other roles handle future results for surface processing, video encoder setup and audio
 * input buffers, and also read stored events with their metadata, open cameras, forward key events
 * and cache motion events. Only onSuccess and onFailure branch on kind. Calling a method on an
 * instance built for a different role fails with a ClassCastException on the first cast.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import actions.ActionMode;
import actions.ActionModeCallback;

import apierrors.StatusException;

import appcompat.CompatCallback;
import appcompat.CompatDelegate;
import appcompat.FadeListener;
import appcompat.HostContext;

import playback.AudioContext;
import audio.PluginLogger;

import audio.player.AudioPlayer;
import audioplayer.BufferingListener;
import audioplayer.ErrorListener;
import audioplayer.LoadCompleteListener;
import audioplayer.PlaybackCompleteListener;
import audioplayer.PreparedListener;
import audioplayer.SeekCompleteListener;
import audioplayer.SurfaceGroup;
import audio.player.VideoEncoderSession;

import availability.GoogleApiAvailability;

import callbacks.EventBucket;

import camerathread.CameraThreadConfig;

import camerax.SchedulerProvider;
import camerax.TargetNames;

import capture.AudioReader;
import capture.AudioSource;
import capture.AudioStream;
import capture.AudioStreamException;
import capture.PacketInfo;
import capture.SilentStream;

import channels.BinaryMessenger;
import channels.ChannelRegistry;
import channels.PlatformViewRequest;
import channels.PlatformViewsHandler;
import channels.ResizeCallback;
import channels.ResizeRequest;
import channels.TouchEvent;

import checks.Checks;

import clients.ApiClient;

import com.alipay.android.phone.mrpc.core.ab_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.gms.common.api.Status;

import compat.InputCompat;

import app.config.DispatchRunnable;
import config.ProcessorNode;
import config.RetryAction;
import config.SurfaceProcessor;

import cursors.MetadataReader;

import defaults.NoOpSink;
import defaults.NoOpSource;

import encoder.BufferProvider;
import encoder.VideoEncoderInfo;
import encoder.InputBuffer;
import encoder.RecorderSession;

import encoding.Encoding;

import eventstore.ChannelBridge;
import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.PersistedEvent;

import executors.HandlerExecutor;
import executors.SequentialExecutor;

import fonts.FailureRunnable;
import fonts.FontResult;

import futures.FutureCallback;
import futures.FutureUtils;

import inject.Provider;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsController2;
import io.flutter.view.AccessibilityBridge;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import keyboard.OnKeyEventHandledCallback;
import keyboard.Responder;
import keyboard.MotionEventId;

import lang.Nulls;

import messaging.EventSink;
import messaging.StandardMethodCodec;
import messaging.StreamHandler;

import model.LocalDataInfo;

import org.json.JSONException;
import org.json.JSONObject;

import recording.EncoderSession;
import recording.EncoderSetupCallback;
import recording.OutputOptions;
import recording.RecorderConfig;
import recording.RecordingRecord;
import recording.RecordingStats;
import recording.StatusUpdateEvent;
import recording.RecorderState;

import replies.ReplyAdapter;

import runnables.TypefaceRunnable;

import runtime.TaskRunnable;

import settings.ApiSettings;

import sources.Source;

import stats.StatRecorder;

import support.BatchConsumer;
import support.BatchExecutor;
import support.CharacterCombiner;
import support.TraceLabels;

import surfaces.MapEntry;
import surfaces.OutputConfig;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskSource;

import transport.EventContext;
import transport.EventRecord;

import typeface.FontCallback;

import app.codec.DoNotDisturbChecker;
import utils.FileUtils;
import utils.LogUtils;
import utils.Preconditions;
import app.codec.SignatureHasher;
import utils.ZipUtils;

import v4.EventBuilder;

import viewcompat.AttributeHelper;
import viewcompat.InsetsHelper;
import viewcompat.ViewPropertyAnimatorCompat;

import webpay.LocalWebPayManager;

/**
 * Each interface method assumes the instance was built by the constructor that puts the matching
 * types in primary and secondary, for example the MediaPlayer methods need the AudioPlayer
 * constructor and the platform-view methods need a PlatformViewsController in primary and a
 * PlatformViewsController2 in secondary.
 */
public class MediaHandler implements FutureCallback, DatabaseFunction, StreamHandler, VideoEncoderSession,
        Responder, CompletionListener, PlatformViewsAccessibilityDelegate, PlatformViewsHandler,
        ActionModeCallback {

    public static MediaHandler instance;
    public static DataReportResult reportResult;
    public static MediaHandler secondaryInstance;

    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * First role object. Its runtime type follows the constructor: an AudioPlayer,
     * FragmentManager, PlatformViewsController, ChannelBridge, EventStore, camera manager
     * Provider, the result-callback session or buffer provider, and so on.
     */
    public Object primary;
    /**
     * Second role object, often the one that does the work: the MediaPlayer, the fragment listener
     * list, the second platform-view controller, or the current EventSink. For the stream role it
     * is replaced by onListen and cleared by onCancel and endOfStream.
     */
    public Object secondary;

    /**
     * Only kinds 11, 23 and 29 allocate their own containers. Every other kind gets the no-op
     * source and sink pair, so the methods that cast the fields to other types cannot be used on
     * those instances.
     */
    public MediaHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // Kind 11 pairs an id-to-MotionEvent map with a min-heap of the same ids, which is
                // what pop relies on to evict every stored event older than the one asked for.
                this.primary = new LongSparseArray<>();
                this.secondary = new PriorityQueue<>();
                return;
            case 23:
                // Kind 23 keeps two weakly keyed maps, each wrapped for synchronized access. An
                // entry disappears once its key is no longer strongly reachable, and completeAll
                // copies both maps under their own locks before walking them.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 29:
                {
                    // Kind 29 holds a SparseIntArray next to the shared GoogleApiAvailability
                    // instance.
                    GoogleApiAvailability task = GoogleApiAvailability.INSTANCE;
                    this.primary = new SparseIntArray();
                    this.secondary = task;
                    return;
                }
            default:
                // Fallback for every kind that is not listed above.
                this.primary = NoOpSource.INSTANCE;
                this.secondary = NoOpSink.INSTANCE;
                return;
        }
    }

    /**
     * Media role: forwards to the MediaPlayer in secondary. The position is in milliseconds, as
     * MediaPlayer expects.
     */
    @Override
    public void seekTo(int position) {
        ((MediaPlayer) this.secondary).seekTo(position);
    }

    /**
     * The sink stored here becomes the target of success, error and endOfStream. onCancel clears
     * it again.
     */
    @Override
    public void onListen(EventSink sink) {
        this.secondary = sink;
    }

    /**
     * Routing rule shared with dispose, onTouch and setDirection: a view id known to the second
     * controller is handled by that controller's q member, and any other id goes to the first
     * controller's B member.
     */
    @Override
    public void clearFocus(int viewId) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        // The lookup decides ownership only. An id known to neither controller still falls through
        // to the first controller.
        if (controller2.getPlatformViewById(viewId) != null) {
            controller2.q.clearFocus(viewId);
            return;
        }
        ((PlatformViewsController) this.primary).B.clearFocus(viewId);
    }

    /**
     * Left and right channel gains go straight to MediaPlayer, which works on a 0.0 to 1.0 scale.
     */
    @Override
    public void setVolume(float left, float right) {
        ((MediaPlayer) this.secondary).setVolume(left, right);
    }

    /**
     * Layer creation always goes to the first controller, with no ownership check against the
     * second.
     */
    @Override
    public void createForPlatformViewLayer(PlatformViewRequest request) {
        ((PlatformViewsController) this.primary).B.createForPlatformViewLayer(request);
    }

    /**
     * Boxes the player's current position in milliseconds.
     */
    @Override
    public Integer getCurrentPosition() {
        return ((MediaPlayer) this.secondary).getCurrentPosition();
    }

    /**
     * With no FlutterJNI held by the second controller this answers false instead of failing on a
     * null.
     */
    @Override
    public boolean isSurfaceControlEnabled() {
        FlutterJNI flutterJNI = ((PlatformViewsController2) this.secondary).e;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    /**
     * Replaces whatever the player held: the null check runs first, then reset returns the
     * MediaPlayer to its idle state, and only then is the new source applied to it.
     */
    @Override
    public void configure(Source source) {
        // Throws NullPointerException for a null source before the player is touched.
        source.getClass();
        reset();
        source.applyTo((MediaPlayer) this.secondary);
    }

    /**
     * Verifies and installs a downloaded archive. It finds a .zip in the manager's temp directory
     * and compares its SHA-256 with the expected value in the LocalDataInfo held in primary. On a
     * match it unzips the archive into the temp directory, deletes the old local directory and
     * renames the temp directory onto it. Any Throwable along the way is logged and recorded as a
     * statistic. The manager's updating flag is cleared afterwards in every case, so a later
     * update can begin.
     */
    public void onDownloadSuccess() {
        LogUtils.info("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        LocalWebPayManager manager = (LocalWebPayManager) this.secondary;
        LocalDataInfo info = (LocalDataInfo) this.primary;
        // With no info in primary, nothing is verified or moved, but updating is still cleared.
        if (info != null) {
            String expectedSha256 = info.sha256;
            LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + expectedSha256);
            try {
                File[] files = new File(manager.tempPath).listFiles();
                File zipFile = null;
                // Scans every entry, so when several archives are present the last .zip in listing
                // order is the one checked.
                for (int index = 0; index < files.length; index++) {
                    if (files[index].getName().endsWith(".zip")) {
                        zipFile = files[index];
                    }
                }
                String fileSha256 = SignatureHasher.sha256(zipFile);
                LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256);
                // TextUtils.equals tolerates null on either side. A mismatch leaves the local
                // directory untouched and the downloaded files in the temp directory.
                if (TextUtils.equals(fileSha256, expectedSha256)) {
                    LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    // Extracts into the temp directory itself, next to the archive, so the temp
                    // directory as a whole is what later replaces the local copy.
                    ZipUtils.unzip(zipFile.getAbsolutePath(), manager.tempPath);
                    File localDir = new File(manager.localPath);
                    File tempDir = new File(manager.tempPath);
                    // Removes the old local copy so the rename does not hit an existing target.
                    // The rename result is only logged, not acted on.
                    if (localDir.exists()) {
                        FileUtils.deleteFile(manager.localPath);
                    }
                    LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + tempDir.renameTo(localDir));
                }
            } catch (Throwable error) {
                // Failures end here instead of propagating, so the flag reset below still runs.
                LogUtils.printStack(error);
                StatRecorder.recordError(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", error);
            }
        }
        ((LocalWebPayManager) this.secondary).updating = false;
    }

    /**
     * Builds one JSON reply carrying success, the string in secondary under "random", code and
     * status, and hands it to the EventBucket in primary. If the JSON cannot be built, the
     * exception is swallowed and nothing is delivered.
     */
    public void sendResult(boolean success, JSONObject code, String status) {
        try {
            ((EventBucket) this.primary)
                    .deliver(new JSONObject().put("success", success).put("random", (String) this.secondary)
                            .put("code", code).put("status", status));
        } catch (JSONException ignored) {}
    }

    /**
     * Keeps one SoundPool per distinct set of audio attributes in the HashMap held in secondary.
     * AudioAttributes compare by value, so two contexts that build equal attributes share a pool,
     * and a second call with them adds nothing.
     */
    public void ensureSoundPool(AudioContext audioContext) {
        AudioAttributes attributes = audioContext.buildAttributes();
        HashMap pools = (HashMap) this.secondary;
        if (!pools.containsKey(attributes)) {
            // Caps each pool at 32 sounds playing at the same time.
            SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
            ((PluginLogger) this.primary).log("Create SoundPool with " + attributes);
            // Wraps the pool before the load listener is set so that the listener and the cache
            // both refer to the same holder.
            SurfaceGroup holder = new SurfaceGroup(Objects.requireNonNull(pool));
            pool.setOnLoadCompleteListener(new LoadCompleteListener(this, holder));
            pools.put(attributes, holder);
        }
    }

    /**
     * Looks up by freshly built attributes and returns null unless ensureSoundPool was called
     * earlier with equal ones.
     */
    public SurfaceGroup getSoundPool(AudioContext audioContext) {
        return (SurfaceGroup) ((HashMap) this.secondary).get(audioContext.buildAttributes());
    }

    /**
     * Lifecycle dispatch is parent first: when the manager's x field holds a fragment, the event
     * is re-sent through that fragment's own dispatcher with onlyRecursive set to true, and only
     * then is the local listener list in secondary consulted.
     */
    public void dispatchAttach(Fragment fragment, boolean onlyRecursive) {
        // Fails with NullPointerException for a null fragment before any dispatch happens.
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchAttach(fragment, true);
        }
        // The list is a CopyOnWriteArrayList, so the iterator walks a snapshot and listeners
        // registered during dispatch do not affect this pass.
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Same parent-first order as dispatchAttach, for the create event.
     */
    public void dispatchCreate(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager manager = (FragmentManager) this.primary;
        HostContext hostContext = manager.v.b;
        Fragment parent = manager.x;
        if (parent != null) {
            parent.e().n.dispatchCreate(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Detach follows the same parent-first order as the other dispatch methods.
     */
    public void dispatchOnDetach(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnDetach(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Parent first, then the local listener list, as in dispatchAttach.
     */
    public void dispatchOnCreate(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnCreate(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Resume uses the same parent-first dispatch.
     */
    public void dispatchOnResume(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnResume(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Start uses the same parent-first dispatch.
     */
    public void dispatchOnStart(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnStart(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Save-state uses the same parent-first dispatch as dispatchCreate.
     */
    public void dispatchOnSaveState(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager manager = (FragmentManager) this.primary;
        HostContext hostContext = manager.v.b;
        Fragment parent = manager.x;
        if (parent != null) {
            parent.e().n.dispatchOnSaveState(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Stop uses the same parent-first dispatch.
     */
    public void dispatchOnStop(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnStop(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * View destruction uses the same parent-first dispatch.
     */
    public void dispatchOnDestroyView(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnDestroyView(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * The saved-state bundle is passed unchanged to the parent's dispatcher.
     */
    public void dispatchOnViewCreate(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnViewCreate(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Pause uses the same parent-first dispatch.
     */
    public void dispatchOnPause(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnPause(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Destroy uses the same parent-first dispatch.
     */
    public void dispatchOnDestroy(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnDestroy(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Low-memory uses the same parent-first dispatch.
     */
    public void dispatchOnLowMemory(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        Fragment parent = ((FragmentManager) this.primary).x;
        if (parent != null) {
            parent.e().n.dispatchOnLowMemory(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            androidx.fragment.app.ThrowHelpers.unreachable();
        }
    }

    /**
     * Closes the stream. When a sink is attached, it sends a null payload on the channel named by
     * the bridge, but only if this call is the first to close that sink and the sink is still the
     * bridge's current one. Either way it drops the sink and unregisters from the channel in
     * primary, so later success and error calls do nothing.
     */
    public void endOfStream() {
        EventSink sink = (EventSink) this.secondary;
        if (sink != null) {
            ChannelBridge bridge = sink.bridge;
            // getAndSet makes closing happen once: a second endOfStream finds closed already true
            // and sends nothing. The identity check skips a sink that a newer listener has
            // replaced.
            if (!sink.closed.getAndSet(true) && ((AtomicReference) bridge.value).get() == sink) {
                ChannelBridge channel = (ChannelBridge) bridge.delegate;
                ((BinaryMessenger) channel.messenger).send((String) channel.value, null);
            }
            this.secondary = null;
        }
        ((ChannelBridge) this.primary).setHandler(null);
    }

    /**
     * Sends an encoded error envelope under the same conditions as endOfStream, but reads closed
     * without setting it, so an error does not end the stream.
     */
    public void error(String code, String message, Object details) {
        EventSink sink = (EventSink) this.secondary;
        if (sink != null) {
            ChannelBridge bridge = sink.bridge;
            if (!sink.closed.get() && ((AtomicReference) bridge.value).get() == sink) {
                ChannelBridge channel = (ChannelBridge) bridge.delegate;
                ((BinaryMessenger) channel.messenger).send((String) channel.value,
                        ((StandardMethodCodec) channel.delegate).encodeError(code, message, details));
            }
        }
    }

    /**
     * Completion handler whose meaning depends on kind: kind 1 receives a surface output, kind 17
     * a video encoder that can be released, kind 19 a newly created video encoder, and any other
     * kind an audio input buffer to fill.
     */
    @Override
    public void onSuccess(Object result) {
        int currentKind = this.kind;
        // Finalize code used when a pending record is dropped in the kind 19 branch. Every other
        // path sets it to 0 before use.
        int finalizeError = 4;
        boolean positive = true;
        RecordingRecord recordToStart = null;
        switch (currentKind) {
            case 1:
                {
                    // Kind 1: a processor that was already released cannot take the output, so it
                    // is closed at once. Otherwise the output goes to the processor through
                    // runSafely, together with a fallback runnable that also holds the output.
                    MapEntry output = (MapEntry) result;
                    output.getClass();
                    SurfaceProcessor processor = (SurfaceProcessor) ((ProcessorNode) this.secondary).processor;
                    if (processor.released.get()) {
                        output.close();
                    } else {
                        DispatchRunnable task = new DispatchRunnable(processor, 1, output);
                        Objects.requireNonNull(output);
                        processor.runSafely(task, new TaskRunnable(output, 4));
                    }
                    return;
                }
            case 17:
                {
                    // Kind 17: primary is the session whose ready-to-release future completed and
                    // secondary the recorder, as wired up by the kind 19 branch below. A null
                    // encoder means nothing is done.
                    RecorderSession encoder = (RecorderSession) result;
                    RecorderConfig recorder = (RecorderConfig) this.secondary;
                    DoNotDisturbChecker.debug("Recorder", "VideoEncoder can be released: " + encoder);
                    if (encoder != null) {
                        Future releaseFuture = recorder.releaseFuture;
                        // cancel(false) succeeds only if the scheduled release had not already
                        // completed. In that case the encoder is released here, but only when it
                        // is still the recorder's current encoder.
                        if (releaseFuture != null && releaseFuture.cancel(false)) {
                            RecorderSession current = recorder.videoEncoder;
                            if (current != null && current == encoder) {
                                RecorderConfig.releaseEncoder(current);
                            }
                        }
                        // Records the session to release, detaches the surface, then reports
                        // completion together with whether a persistent recording is still in
                        // progress.
                        recorder.sessionToRelease = (EncoderSession) this.primary;
                        recorder.updateSurface(null);
                        recorder.onReleaseCompleted(recorder.hasPersistentRecording());
                    }
                    return;
                }
            case 19:
                {
                    // Kind 19: secondary is the setup callback and primary the session being
                    // configured. A null encoder leaves the recorder untouched.
                    RecorderSession encoder = (RecorderSession) result;
                    DoNotDisturbChecker.debug("Recorder", "VideoEncoder is created. " + encoder);
                    if (encoder != null) {
                        // Both checks guard against a stale result: the recorder must still be
                        // configuring this very session and must not hold an encoder yet.
                        Preconditions.checkState(null,
                                ((EncoderSetupCallback) this.secondary).recorder.currentSession == (EncoderSession) this.primary);
                        Preconditions.checkState(null, ((EncoderSetupCallback) this.secondary).recorder.videoEncoder == null);
                        RecorderConfig recorder = ((EncoderSetupCallback) this.secondary).recorder;
                        EncoderSession session = (EncoderSession) this.primary;
                        RecorderSession sessionEncoder = session.encoder;
                        sessionEncoder.getClass();
                        recorder.videoEncoder = sessionEncoder;
                        // Publishes the encoder's supported bitrate range to observers of
                        // bitrateState.
                        recorder.bitrateState.post(((VideoEncoderInfo) sessionEncoder.info).bitrateRange());
                        MediaFormat format = recorder.videoEncoder.mediaFormat;
                        if (format.containsKey("bitrate")) {
                            format.getInteger("bitrate");
                        }
                        Surface surface;
                        // The session's surface is exposed only when the session state is 4;
                        // otherwise the recorder is given a null surface.
                        if (session.state != 4) {
                            surface = null;
                        } else {
                            surface = session.surface;
                        }
                        recorder.latestSurface = surface;
                        recorder.updateSurface(surface);
                        // Registers a kind 17 MediaHandler, with the recorder as secondary and
                        // this session as primary, on the session's ready-to-release future. Its
                        // callback runs on the recorder's executor.
                        FutureUtils.addCallback(FutureUtils.nonCancellable(session.readyToReleaseFuture),
                                new MediaHandler(recorder, 17, session), recorder.executor);
                        RecorderConfig activeRecorder = ((EncoderSetupCallback) this.secondary).recorder;
                        RecordingRecord recordToFinalize;
                        boolean pauseAfterStart;
                        int startNow;
                        // Decides under the recorder lock and acts after it. State ordinal 0
                        // becomes IDLING. Ordinals 1 and 2 handle a pending record, with 2 also
                        // pausing. Ordinals 4 and 5 restart the in-progress recording, with 5 also
                        // pausing. Ordinal 8 only logs, and 3, 6 and 7 are treated as impossible
                        // and throw.
                        synchronized (activeRecorder.lock) {
                            decided: {
                                noPause: {
                                    idle: {
                                        pending: {
                                            switch (activeRecorder.state.ordinal()) {
                                                case 0:
                                                    activeRecorder.setState(RecorderState.IDLING);
                                                    break idle;
                                                case 1:
                                                    pauseAfterStart = false;
                                                    break pending;
                                                case 2:
                                                    pauseAfterStart = true;
                                                    break pending;
                                                case 3:
                                                case 7:
                                                    throw new AssertionError("Incorrectly invoke onConfigured() in state "
                                                            + activeRecorder.state);
                                                case 4:
                                                    pauseAfterStart = false;
                                                    break;
                                                case 5:
                                                    pauseAfterStart = true;
                                                    break;
                                                case 6:
                                                    throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                                case 8:
                                                    DoNotDisturbChecker.error("Recorder",
                                                            "onConfigured() was invoked when the Recorder had encountered error");
                                                    break idle;
                                                default:
                                                    break idle;
                                            }
                                            // Restarting the active recording in states 4 and 5 is
                                            // allowed only when that recording is persistent.
                                            Preconditions.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                                    activeRecorder.hasPersistentRecording());
                                            startNow = 1;
                                            recordToFinalize = null;
                                            finalizeError = 0;
                                            break decided;
                                        }
                                        // A pending state with a recording already active leaves
                                        // everything as it is.
                                        if (activeRecorder.activeRecording != null) {
                                            recordToFinalize = null;
                                            finalizeError = 0;
                                            break noPause;
                                        }
                                        // When audioState is 3, the pending record is taken out
                                        // and the state restored, and the record is finalized with
                                        // the code 4 kept from initialization.
                                        if (activeRecorder.audioState == 3) {
                                            recordToFinalize = activeRecorder.pendingRecord;
                                            activeRecorder.pendingRecord = null;
                                            activeRecorder.restoreState();
                                            Set pendingStates = RecorderConfig.PENDING_STATES;
                                            startNow = 0;
                                            break decided;
                                        }
                                        // Otherwise the pending record is activated and then
                                        // started outside the lock, paused if the state was 2.
                                        recordToStart = activeRecorder.activatePending(activeRecorder.state);
                                        recordToFinalize = null;
                                        startNow = 0;
                                        finalizeError = 0;
                                        break decided;
                                    }
                                    recordToFinalize = null;
                                    pauseAfterStart = false;
                                    finalizeError = 0;
                                }
                                startNow = 0;
                            }
                        }
                        // Restart path: the recording and encoder start again, a status update is
                        // sent once if one is owed, and the encoder is paused right away when the
                        // state was 5.
                        if (startNow != 0) {
                            activeRecorder.startRecord(activeRecorder.activeRecord, true);
                            activeRecorder.videoEncoder.start();
                            if (activeRecorder.needsStatusUpdate) {
                                RecordingRecord activeRecord = activeRecorder.activeRecord;
                                OutputOptions options = activeRecord.outputOptions;
                                RecordingStats stats = activeRecorder.createStats();
                                activeRecord.updateStatus(new StatusUpdateEvent(options, stats), true);
                                activeRecorder.needsStatusUpdate = false;
                            }
                            if (pauseAfterStart) {
                                activeRecorder.videoEncoder.pause();
                            }
                        } else if (recordToStart != null) {
                            activeRecorder.startPending(recordToStart, pauseAfterStart);
                        } else if (recordToFinalize != null) {
                            activeRecorder.finalizeRecord(recordToFinalize, finalizeError);
                        }
                    }
                    return;
                }
            default:
                {
                    // Default kind: primary is the BufferProvider this request was made against
                    // and secondary the AudioSource. Each successful or failed read ends by
                    // requesting the next buffer, which keeps the capture loop running.
                    InputBuffer inputBuffer = (InputBuffer) result;
                    AudioSource source = (AudioSource) this.secondary;
                    boolean active = source.active;
                    SilentStream silentStream = source.silentStream;
                    AudioReader reader = silentStream;
                    AudioStream audioStream = source.audioStream;
                    // A source that is inactive, or one whose provider has changed since the
                    // request, gets the buffer back cancelled and no new request is made.
                    if (active && source.bufferProvider == (BufferProvider) this.primary) {
                        // While retrying, the real stream is restarted once retryIntervalNs has
                        // passed since the last failed attempt. A new failure resets the timer,
                        // and success switches reads back to the real stream.
                        if (source.retrying) {
                            // Retrying requires a recorded start time greater than zero.
                            Preconditions.checkState(null, source.retryStartNs <= 0L ? false : positive);
                            if (System.nanoTime() - source.retryStartNs >= source.retryIntervalNs) {
                                Preconditions.checkState(null, source.retrying);
                                try {
                                    audioStream.start();
                                    DoNotDisturbChecker.debug("AudioSource", "Retry start AudioStream succeed");
                                    silentStream.start();
                                    silentStream.stopped.set(false);
                                    source.retrying = false;
                                } catch (AudioStreamException exception) {
                                    DoNotDisturbChecker.logFailure("AudioSource", "Retry start AudioStream failed", exception);
                                    source.retryStartNs = System.nanoTime();
                                }
                            }
                        }
                        // Reads come from the silent stream until the real stream has restarted.
                        if (!source.retrying) {
                            reader = audioStream;
                        }
                        // A buffer that has already been submitted or cancelled must not be
                        // written again.
                        if (!inputBuffer.terminated.get()) {
                            ByteBuffer byteBuffer = inputBuffer.buffer;
                            PacketInfo packet = reader.read(byteBuffer);
                            int size = packet.size;
                            long timestampNs = packet.timestampNs;
                            if (size > 0) {
                                // When muted, the bytes just read are overwritten with zeros from
                                // a reusable array that only grows. For example, with position 0
                                // and size 960, put advances to 960, the limit becomes 960 and the
                                // position goes back to 0.
                                if (source.muted) {
                                    // overwrite the read samples with silence
                                    byte[] zeroBytes = source.zeroBytes;
                                    if (zeroBytes == null || zeroBytes.length < size) {
                                        source.zeroBytes = new byte[size];
                                    }
                                    int position = byteBuffer.position();
                                    byteBuffer.put(source.zeroBytes, 0, size);
                                    ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                                }
                                Executor callbackExecutor = source.callbackExecutor;
                                // Amplitude is sampled only when a callback executor exists and
                                // the packet timestamp has moved at least 200 past the previous
                                // sample.
                                if (callbackExecutor != null && timestampNs - source.amplitudeTimestamp >= 200L) {
                                    source.amplitudeTimestamp = timestampNs;
                                    MediaHandler callback = source.callback;
                                    // Format 2 is 16-bit PCM. The peak absolute sample is scaled
                                    // by 32767, so a peak of 16384 gives about 0.50.
                                    if (source.audioFormat == 2) {
                                        // peak amplitude of 16-bit samples, normalised to 0..1
                                        ShortBuffer samples = byteBuffer.asShortBuffer();
                                        double peak = 0.0;
                                        while (samples.hasRemaining()) {
                                            peak = Math.max(peak, Math.abs(samples.get()));
                                        }
                                        source.amplitude = peak / 32767.0;
                                        if (callback != null) {
                                            callbackExecutor.execute(new DispatchRunnable(source, 21, callback));
                                        }
                                    }
                                }
                                ((Buffer) byteBuffer).limit(byteBuffer.position() + size);
                                // Converts nanoseconds to microseconds by integer division:
                                // 1,500,000 ns becomes 1500 µs.
                                inputBuffer.setTimestampUs(timestampNs / 1000L);
                                inputBuffer.submit();
                            } else {
                                DoNotDisturbChecker.warn("AudioSource", "Unable to read data from AudioStream.");
                                // An empty or failed read cancels the buffer instead of submitting
                                // it. The next buffer is still requested below.
                                inputBuffer.cancel();
                            }
                            source.requestBuffer();
                        } else {
                            // Reached when the buffer was terminated before it could be filled.
                            Checks.illegalState("The buffer is submitted or canceled.");
                        }
                    } else {
                        // The buffer is returned unused.
                        inputBuffer.cancel();
                    }
                    return;
                }
        }
    }

    /**
     * Result code 0 delivers the typeface, and any other code is passed to the failure path. Both
     * callbacks are posted through the HandlerExecutor in secondary instead of running on the
     * caller's thread.
     */
    public void deliverFont(FontResult result) {
        HandlerExecutor executor = (HandlerExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceRunnable(callback, 4, typeface));
            return;
        }
        executor.execute(new FailureRunnable(callback, resultCode));
    }

    /**
     * Runs inside a database function. It loads up to loadBatchSize events for the context in
     * secondary, fetches all of their metadata with one query, and returns the events with that
     * metadata attached. An unknown context yields an empty list.
     */
    @Override
    public Object apply(Object value) {
        EventStore store = (EventStore) this.primary;
        EventContext context = (EventContext) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding encoding = EventStore.ENCODING;
        store.getClass();
        ArrayList list = new ArrayList<>();
        // Gives null when the context has no row, in which case the events query is skipped.
        Long contextId = EventStore.findContextId(database, context);
        int index = 0;
        if (contextId != null) {
            EventStore.readCursor(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.config.loadBatchSize)), new ChannelBridge(store, list, context, 0));
        }
        HashMap metadata = new HashMap<>();
        // Builds an id list, for example ids 5, 9 and 12 give "event_id IN (5,9,12)".
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (; index < list.size(); index++) {
            builder.append(((PersistedEvent) list.get(index)).id);
            // Adds a comma after every id except the last.
            if (index < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null), new MetadataReader(metadata));
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            long id = event.id;
            // Events without metadata keep the object read from the events table.
            if (!metadata.containsKey(id)) {
                continue;
            }
            EventBuilder eventBuilder = event.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(id)) {
                eventBuilder.addMetadata(entry.key, entry.value);
            }
            EventContext eventContext = event.context;
            EventRecord record = eventBuilder.build();
            // Replaces the element in place, so the list keeps the order the events query
            // produced.
            iterator.set(new PersistedEvent(id, eventContext, record));
        }
        return list;
    }

    @Override
    public void pause() {
        ((MediaPlayer) this.secondary).pause();
    }

    /**
     * Fetches the CameraManager from the provider and opens the camera inside a trace section
     * named after the camera id. API 28 and higher use the executor overload, and older versions
     * use the thread config's Handler.
     */
    public void openCamera(String cameraId, CameraDevice.StateCallback callback) {
        try {
            CameraThreadConfig threadConfig = (CameraThreadConfig) this.secondary;
            CameraManager manager = (CameraManager) ((Provider) this.primary).get();
            String section = TraceLabels.forCamera(cameraId) + "#openCamera";
            try {
                Trace.beginSection(section);
                // The executor-based openCamera overload exists only from API 28.
                if (Build.VERSION.SDK_INT >= 28) {
                    manager.getClass();
                    Executor executor = (Executor) threadConfig.executorLazy.getValue();
                    executor.getClass();
                    manager.openCamera(cameraId, executor, callback);
                } else {
                    manager.openCamera(cameraId, callback, threadConfig.handler());
                }
            } finally {
                // The trace section is closed even if opening fails, keeping begin and end calls
                // paired.
                Trace.endSection();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked camera access exception, propagates unchanged
            // without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        ((MediaPlayer) this.secondary).setLooping(looping);
    }

    /**
     * Removes and returns the MotionEvent stored under the id, evicting every stored event with a
     * smaller id. For example, with ids 3, 5 and 8 queued, pop(5) drops 3, removes 5 and returns
     * its event, leaving 8. pop(6) on the same queue drops 3 and 5 and returns null.
     */
    public MotionEvent pop(MotionEventId eventId) {
        long id = eventId.id;
        LongSparseArray events = (LongSparseArray) this.primary;
        PriorityQueue ids = (PriorityQueue) this.secondary;
        // drop events older than the requested one
        while (!ids.isEmpty() && (Long) ids.peek() < id) {
            events.remove((Long) ids.poll());
        }
        // Removes the requested id from the queue only if it is at the head. A missing id leaves
        // larger ids queued.
        if (!ids.isEmpty() && ((Long) ids.peek()).longValue() == id) {
            ids.poll();
        }
        MotionEvent event = (MotionEvent) events.get(id);
        events.remove(id);
        return event;
    }

    /**
     * Failure handler for the same kinds as onSuccess.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 1:
                {
                    // Kind 1: a cancelled surface request for target 2 is logged only at debug
                    // level, and any other failure is logged with the target's description.
                    int target = ((OutputConfig) this.primary).target;
                    if (target == 2 && error instanceof CancellationException) {
                        DoNotDisturbChecker.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        DoNotDisturbChecker.logFailure("DualSurfaceProcessorNode",
                                "Downstream node failed to provide Surface. Target: ".concat(TargetNames.describe(target)), error);
                    }
                    return;
                }
            case 17:
                // Kind 17: a failed ready-to-release future is only logged.
                DoNotDisturbChecker.debug("Recorder", "Error in ReadyToReleaseFuture: " + error);
                return;
            case 19:
                {
                    // Kind 19 retries setup while retryCount is below maxRetries. With a count of
                    // 2 and a maximum of 3, the count becomes 3 and a retry is scheduled after
                    // RETRY_DELAY_MS, so the next failure gives up.
                    DoNotDisturbChecker.logFailure("Recorder", "VideoEncoder Setup error: " + error, error);
                    EncoderSetupCallback setup = (EncoderSetupCallback) this.secondary;
                    int retryCount = setup.retryCount;
                    if (retryCount < setup.maxRetries) {
                        retryCount++;
                        setup.retryCount = retryCount;
                        RetryAction retry = new RetryAction(this, 12);
                        SequentialExecutor executor = setup.recorder.executor;
                        long delay = RecorderConfig.RETRY_DELAY_MS;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The shared scheduler only times the delay. The retry itself is handed to
                        // the recorder's sequential executor.
                        setup.retryFuture = SchedulerProvider.scheduler().schedule(new DispatchRunnable(executor, 9, retry), delay, unit);
                    } else {
                        RecorderConfig recorder = setup.recorder;
                        RecordingRecord recordToFinalize;
                        synchronized (recorder.lock) {
                            int ordinal = recorder.state.ordinal();
                            recordToFinalize = null;
                            // Ordinals 1 and 2 take out the pending record and fall through to 0.
                            // All three then clear the stream id to -1 and enter ERROR. Ordinals 3
                            // to 7 throw, and any higher ordinal changes nothing.
                            switch (ordinal) {
                                case 1:
                                case 2:
                                    recordToFinalize = recorder.pendingRecord;
                                    recorder.pendingRecord = null;
                                case 0:
                                    recorder.setStreamId(-1);
                                    recorder.setState(RecorderState.ERROR);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    throw new AssertionError("Encountered encoder setup error while in unexpected state "
                                            + recorder.state + ": " + error);
                                default:
                                    break;
                            }
                        }
                        if (recordToFinalize != null) {
                            // Finalized with code 7 after the lock is released.
                            recorder.finalizeRecord(recordToFinalize, 7);
                        }
                    }
                    return;
                }
            default:
                {
                    // Default kind: failures for a provider that has been replaced are ignored.
                    // For the current provider the failure is logged, and it is passed to the
                    // source's callback unless it is an IllegalStateException.
                    AudioSource source = (AudioSource) this.secondary;
                    if (source.bufferProvider == (BufferProvider) this.primary) {
                        DoNotDisturbChecker.debug("AudioSource",
                                "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                        if (!(error instanceof IllegalStateException)) {
                            Executor callbackExecutor = source.callbackExecutor;
                            MediaHandler callback = source.callback;
                            if (callbackExecutor != null && callback != null) {
                                callbackExecutor.execute(new DispatchRunnable(callback, 22, error));
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Sends one map per event, or nothing if no listener is attached. Empty values give an
     * immutable single-entry map. Otherwise the values are copied in order with "event" appended,
     * so {a=1} becomes {a=1, event=x}, and an "event" key already in the values is overwritten.
     */
    public void success(String event, HashMap values) {
        EventSink sink = (EventSink) this.secondary;
        if (sink != null) {
            Map payload;
            if (values.isEmpty()) {
                payload = Collections.singletonMap("event", event);
                payload.getClass();
            } else {
                AbstractMap merged = new LinkedHashMap<>(values);
                merged.put("event", event);
                payload = merged;
            }
            sink.success(payload);
        }
    }

    @Override
    public void synchronizeToNativeViewHierarchy(boolean enabled) {
        ((PlatformViewsController) ((PlatformViewsController) this.primary).B.b).w = enabled;
    }

    /**
     * Copies both weakly keyed maps first, so that callbacks run without holding either lock. With
     * force false only entries whose value is true are processed. Each selected TaskSource fails
     * with a StatusException wrapping the given status.
     */
    public void completeAll(boolean force, Status status) {
        HashMap pending;
        // A synchronized map must be locked by the caller while it is iterated, and the HashMap
        // copy iterates it.
        synchronized ((Map) this.primary) {
            pending = new HashMap<>((Map) this.primary);
        }
        HashMap sources;
        synchronized ((Map) this.secondary) {
            sources = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            androidx.fragment.app.ThrowHelpers.unreachable();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).setException(new StatusException(status));
        }
    }

    /**
     * Delegates to the wrapped callback in primary.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    /**
     * Installs the same accessibility bridge on both controllers, so views owned by either one are
     * covered.
     */
    @Override
    public void attachAccessibilityBridge(AccessibilityBridge bridge) {
        ((PlatformViewsController) this.primary).i.a = bridge;
        ((PlatformViewsController2) this.secondary).h.a = bridge;
    }

    /**
     * MediaPlayer reports -1 when no duration is known, which is mapped to null.
     */
    @Override
    public Integer getDuration() {
        Integer duration = ((MediaPlayer) this.secondary).getDuration();
        return duration.intValue() == -1 ? null : duration;
    }

    /**
     * Removes the TaskSource held in primary from the source map of the kind 23 handler in
     * secondary, so a later completeAll no longer fails it.
     */
    @Override
    public void addListener(Task task) {
        ((Map) ((MediaHandler) this.secondary).secondary).remove((TaskSource) this.primary);
    }

    /**
     * Delegates to the wrapped callback in primary.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(mode, item);
    }

    /**
     * Offsets apply only to views owned by the first controller. Ids known to the second
     * controller are ignored.
     */
    @Override
    public void offset(int viewId, double top, double left) {
        if (((PlatformViewsController2) this.secondary).getPlatformViewById(viewId) != null) {
            return;
        }
        ((PlatformViewsController) this.primary).B.offset(viewId, top, left);
    }

    /**
     * Same ownership routing as clearFocus.
     */
    @Override
    public void setDirection(int viewId, int direction) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            controller2.q.setDirection(viewId, direction);
            return;
        }
        ((PlatformViewsController) this.primary).B.setDirection(viewId, direction);
    }

    /**
     * Hybrid views are always created by the second controller.
     */
    @Override
    public void createHybridView(PlatformViewRequest request) {
        ((PlatformViewsController2) this.secondary).q.create(request);
    }

    /**
     * Applies the context's attributes. When stayAwake is set, it also requests wake mode 1, a
     * partial wake lock, against the application context, and a missing plugin context is reported
     * as uninitialized and aborts with an exception.
     */
    @Override
    public void updateContext(AudioContext audioContext) {
        MediaPlayer mediaPlayer = (MediaPlayer) this.secondary;
        mediaPlayer.getClass();
        mediaPlayer.setAudioAttributes(audioContext.buildAttributes());
        if (audioContext.stayAwake) {
            Context pluginContext = ((AudioPlayer) this.primary).audioHost.context;
            if (pluginContext == null) {
                Nulls.uninitialized("context");
                throw null;
            }
            Context applicationContext = pluginContext.getApplicationContext();
            applicationContext.getClass();
            mediaPlayer.setWakeMode(applicationContext, 1);
            return;
        }
    }

    /**
     * Views owned by the second controller never use a virtual display.
     */
    @Override
    public boolean usesVirtualDisplay(int viewId) {
        if (((PlatformViewsController2) this.secondary).getPlatformViewById(viewId) != null) {
            return false;
        }
        return ((PlatformViewsController) this.primary).usesVirtualDisplay(viewId);
    }

    /**
     * Returns the value produced by the first controller for the new texture-backed view.
     */
    @Override
    public long createForTextureLayer(PlatformViewRequest request) {
        return ((PlatformViewsController) this.primary).B.createForTextureLayer(request);
    }

    /**
     * Dropping the sink makes later success and error calls no-ops.
     */
    @Override
    public void onCancel() {
        this.secondary = null;
    }

    /**
     * A view id already owned by the second controller is not created again.
     */
    @Override
    public void createPlatformView(ResizeRequest request, ResizeCallback callback) {
        if (((PlatformViewsController2) this.secondary).getPlatformViewById(request.viewId) != null) {
            return;
        }
        ((PlatformViewsController) this.primary).B.createPlatformView(request, callback);
    }

    /**
     * Returns at once. Completion arrives through the PreparedListener installed by the
     * AudioPlayer constructor.
     */
    @Override
    public void prepare() {
        ((MediaPlayer) this.secondary).prepareAsync();
    }

    /**
     * Requests an insets pass on the sub-decor before delegating.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ViewGroup group = ((CompatDelegate) this.secondary).subDecor;
        WeakHashMap states = AttributeHelper.viewStates;
        InsetsHelper.requestApplyInsets(group);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Resets before releasing.
     */
    @Override
    public void release() {
        MediaPlayer mediaPlayer = (MediaPlayer) this.secondary;
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        ((MediaPlayer) this.secondary).reset();
    }

    /**
     * Forwards key down and key up events (actions 0 and 1) as a keymap message over the channel.
     * Any other action is answered false at once, without a message. The same combiner instance in
     * secondary is used for every event.
     */
    @Override
    public void handleEvent(KeyEvent event, OnKeyEventHandledCallback callback) {
        int action = event.getAction();
        int up = 1;
        if (action != 0 && action != 1) {
            callback.onHandled(false);
            return;
        }
        Character character = ((CharacterCombiner) this.secondary).combine(event.getUnicodeChar());
        // Action 0 gives keydown, and action 1 gives keyup.
        int isKeyUp = action == 0 ? 0 : up;
        ChannelRegistry registry = (ChannelRegistry) this.primary;
        ReplyAdapter reply = new ReplyAdapter(callback, 1);
        ChannelBridge channel = (ChannelBridge) registry.delegate;
        HashMap map = new HashMap<>();
        map.put("type", isKeyUp != 0 ? "keyup" : "keydown");
        map.put("keymap", "android");
        map.put("flags", event.getFlags());
        // The code point with no meta state applied: with Shift and the a key, codePoint is 65 and
        // plainCodePoint is 97.
        map.put("plainCodePoint", event.getUnicodeChar(0));
        map.put("codePoint", event.getUnicodeChar());
        map.put("keyCode", event.getKeyCode());
        map.put("scanCode", event.getScanCode());
        map.put("metaState", event.getMetaState());
        map.put("character", character.toString());
        map.put("source", event.getSource());
        map.put("deviceId", event.getDeviceId());
        map.put("repeatCount", event.getRepeatCount());
        // The caller's callback is reached through two nested ReplyAdapter wrappers when the reply
        // arrives.
        channel.send(map, new ReplyAdapter(reply, 11));
    }

    /**
     * Playback starts by applying the AudioPlayer's stored rate. Setting a non-zero speed through
     * playback params also starts a prepared or paused MediaPlayer.
     */
    @Override
    public void start() {
        setRate(((AudioPlayer) this.primary).rate);
    }

    @Override
    public void stop() {
        ((MediaPlayer) this.secondary).stop();
    }

    /**
     * The second controller is asked first, then the first.
     */
    @Override
    public View getPlatformViewById(int viewId) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            return controller2.getPlatformViewById(viewId);
        }
        return ((PlatformViewsController) this.primary).getPlatformViewById(viewId);
    }

    /**
     * Same ownership routing as clearFocus.
     */
    @Override
    public void dispose(int viewId) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(viewId) != null) {
            controller2.q.dispose(viewId);
            return;
        }
        ((PlatformViewsController) this.primary).B.dispose(viewId);
    }

    /**
     * Both controllers are detached, mirroring attachAccessibilityBridge.
     */
    @Override
    public void detachAccessibilityBridge() {
        ((PlatformViewsController) this.primary).detachAccessibilityBridge();
        ((PlatformViewsController2) this.secondary).detachAccessibilityBridge();
    }

    /**
     * Tears down an action mode. The wrapped callback is notified first. Then any pending popup
     * show is removed, the mode view fades to transparent, the host callback is told the mode
     * finished, the mode is cleared, insets are requested and the status guard is updated.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }
        if (delegate.actionModeView != null) {
            ViewPropertyAnimatorCompat running = delegate.fadeAnimator;
            if (running != null) {
                // A fade still running is cancelled before the fade-out starts, so the two
                // animations do not compete.
                running.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = AttributeHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0F);
            delegate.fadeAnimator = fadeOut;
            fadeOut.setListener(new FadeListener(this, 2));
        }
        ((CompatCallback) delegate.callback).onSupportActionModeFinished(delegate.actionMode);
        // Cleared only after the host callback has received the finished mode.
        delegate.actionMode = null;
        ViewGroup group = delegate.subDecor;
        WeakHashMap states = AttributeHelper.viewStates;
        InsetsHelper.requestApplyInsets(group);
        delegate.updateStatusGuard();
    }

    /**
     * Same ownership routing as clearFocus.
     */
    @Override
    public void onTouch(TouchEvent touch) {
        PlatformViewsController2 controller2 = (PlatformViewsController2) this.secondary;
        if (controller2.getPlatformViewById(touch.viewId) != null) {
            controller2.q.onTouch(touch);
            return;
        }
        ((PlatformViewsController) this.primary).B.onTouch(touch);
    }

    /**
     * An unknown duration, mapped to null from -1, or a zero duration counts as a live stream.
     */
    @Override
    public boolean isLiveStream() {
        Integer duration = getDuration();
        return duration == null || duration.intValue() == 0;
    }

    /**
     * Only the speed changes, and the player's other playback parameters are kept.
     */
    @Override
    public void setRate(float rate) {
        MediaPlayer mediaPlayer = (MediaPlayer) this.secondary;
        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(rate));
    }

    /**
     * Kind 0 instance holding two RPC service proxies, built from the same factory and a config
     * given the gateway string.
     */
    public MediaHandler(Context context, String gateway) {
        this.kind = 0;
        this.primary = null;
        this.secondary = null;
        ab_2 rpcConfig = new ab_2();
        rpcConfig.a(gateway);
        com.alipay.android.phone.mrpc.core.h_2 rpcFactory = new com.alipay.android.phone.mrpc.core.h_2(context);
        this.primary = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.secondary = (DataReportService) rpcFactory.a(DataReportService.class, rpcConfig);
    }

    /**
     * Argument order is secondary, kind, primary. The kind 19 branch uses it to create the kind 17
     * release handler.
     */
    public MediaHandler(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes primary before secondary, the reverse of the three-argument constructor.
     */
    public MediaHandler(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 21: the name becomes the string in secondary and the settings go into primary.
     */
    public MediaHandler(String name, ApiSettings settings, ApiClient client) {
        this.kind = 21;
        this.secondary = name;
        this.primary = settings;
    }

    /**
     * Media role: creates the MediaPlayer with listeners that report to the player, and applies
     * the player's current audio attributes once, here. updateContext can change them later.
     */
    public MediaHandler(AudioPlayer player) {
        this.kind = 6;
        this.primary = player;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(player));
        mediaPlayer.setOnCompletionListener(new PlaybackCompleteListener(player));
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(player));
        mediaPlayer.setOnErrorListener(new ErrorListener(player));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingListener());
        mediaPlayer.setAudioAttributes(player.audioContext.buildAttributes());
        this.secondary = mediaPlayer;
    }

    /**
     * Dispatcher role: a fresh listener list is consulted by every dispatch method.
     */
    public MediaHandler(FragmentManager fragmentManager) {
        this.kind = 5;
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList<>();
    }

    /**
     * Key event role: a new combiner goes with the channel registry used by handleEvent.
     */
    public MediaHandler(ChannelRegistry registry) {
        this.kind = 10;
        this.secondary = new CharacterCombiner();
        this.primary = registry;
    }

    /**
     * Kind 25: on API 33 and higher, the view is first passed to InputCompat.applyHandwriting.
     * This instance is then registered as the registry's delegate.
     */
    public MediaHandler(View view, InputMethodManager inputMethodManager, ChannelRegistry registry) {
        this.kind = 25;
        if (Build.VERSION.SDK_INT >= 33) {
            InputCompat.applyHandwriting(view);
        }
        this.secondary = view;
        this.primary = inputMethodManager;
        registry.delegate = this;
    }

    /**
     * The null check fails before any field is set if the executor is missing.
     */
    public MediaHandler(BatchExecutor executor, BatchConsumer batchConsumer) {
        this.kind = 15;
        executor.getClass();
        this.primary = executor;
        this.secondary = batchConsumer;
    }

    /**
     * Camera role: both arguments are null-checked up front, and the CameraManager is not fetched
     * until openCamera.
     */
    public MediaHandler(Provider managerProvider, CameraThreadConfig threadConfig) {
        this.kind = 12;
        managerProvider.getClass();
        threadConfig.getClass();
        this.primary = managerProvider;
        this.secondary = threadConfig;
    }

    /**
     * Exactly one of primary and secondary is set: this one holds the Animation.
     */
    public MediaHandler(Animation animation) {
        this.kind = 4;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The Animator is wrapped in a new AnimatorSet held in secondary, and primary stays null.
     */
    public MediaHandler(Animator animator) {
        this.kind = 4;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Leaves both fields null.
     */
    public MediaHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * SoundPool role: the logger, and an empty cache filled by ensureSoundPool.
     */
    public MediaHandler(PluginLogger logger) {
        this.kind = 7;
        this.primary = logger;
        this.secondary = new HashMap<>();
    }

    /**
     * Registers itself as the channel's handler at construction. endOfStream removes that
     * registration.
     */
    public MediaHandler(ChannelBridge channel) {
        this.kind = 3;
        this.primary = channel;
        channel.setHandler(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without a check. The
        // RuntimeException return type lets callers write throw rethrow(x) and satisfy the
        // compiler's flow analysis.
        throw (T) thrown;
    }
}
