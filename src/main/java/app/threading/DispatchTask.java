/*
 * Runnable that picks its action by a type code fixed at construction, casting target to that
 * branch's class and handing value over as the branch's integer. Branches run a runnable at a
 * thread priority, apply a recorder video-source state change, report system UI visibility over a
 * method channel, resize an audio buffer, feed an encoder frame, invoke an int callback, update
 * scan progress, report a photo load failure, or scroll a pager. Type codes outside 0 through 8
 * fall to an IntReceiver target. A target of the wrong class for its type fails with
 * ClassCastException when run.
 */
package app.threading;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import errors.Throws;

import logging.Logger;

import app.drametor.ui.PhotoPickerView;
import app.drametor.ui.ScanSessionStore;
import app.drametor.ui.SwipePagerView;

import camera.CallbackOwner;

import callbacks.CallbackHolder;

import recorder.PendingTask;
import recorder.Recorder;
import recorder.RecordingSession;

import states.CodecStateUtil;

import java.util.Arrays;
import java.util.concurrent.Future;

import strings.StringHelpers;

import holders.ChannelHolder;

import encoder.Encoder;
import encoder.EncoderCallback;

import channels.MethodChannel;

import listeners.IntCallback;

import receivers.IntReceiver;

import text.TextHelpers;

import audio.AudioStream;

/**
 * 按 type 分派执行的 Runnable，value 为传给目标的整数参数。
 */
public final class DispatchTask implements Runnable {
    // 分支编号，决定 target 的类型
    public final int type;

    /**
     * Integer argument for the chosen branch; its meaning depends on type, e.g. a priority, a
     * state, a byte size or a scroll offset.
     */
    public final int value;

    /**
     * Object the branch acts on; it must be of the class that the type's branch casts to.
     */
    public final Object target;

    /**
     * Type 0 pairing: run executes the runnable on the executing thread after setting that
     * thread's priority to the given value.
     */
    public DispatchTask(int priority, Runnable runnable) {
        this.type = 0;
        this.value = priority;
        this.target = runnable;
    }

    public DispatchTask(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                int priority = value;
                Runnable delegate = (Runnable) target;
                // Sets the priority of the thread calling run and never restores it, so it
                // persists for whatever that thread runs next.
                android.os.Process.setThreadPriority(priority);
                delegate.run();
                return;
            }
            case 1: {
                Recorder recorder = (Recorder) target;
                int state = value;
                // The new state is stored before the comparison, so the check below sees the
                // previous value and repeats are only logged.
                int old = recorder.sourceState;
                recorder.sourceState = state;
                if (old != state) {
                    Logger.debug("Recorder", "Video source has transitioned to state: ".concat(TextHelpers.stateName(state)));
                    // State 3: with no source surface, a pending retry is cancelled and cleared
                    // before closePending(false); with a surface, a stop is requested and an
                    // active session not yet stopped is stopped with argument 4.
                    if (state == 3) {
                        if (recorder.sourceSurface == null) {
                            PendingTask pendingTask = recorder.pendingRetry;
                            if (pendingTask != null) {
                                if (!pendingTask.cancelled) {
                                    // Marking cancelled first means a later pass skips
                                    // cancellation; cancel(false) lets an already running retry
                                    // finish instead of interrupting it.
                                    pendingTask.cancelled = true;
                                    Future future = pendingTask.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        pendingTask.future = null;
                                    }
                                }
                                // The retry reference is cleared even when it had already been
                                // cancelled.
                                recorder.pendingRetry = null;
                            }
                            recorder.closePending(false);
                        } else {
                            recorder.stopRequested = true;
                            RecordingSession activeSession = recorder.activeSession;
                            if (activeSession != null && !activeSession.stopped) {
                                recorder.stopSession(activeSession, 4, null);
                            }
                        }
                    } else if (state == 2) {
                        // State 2: the pending encoder is released only when the stop future is
                        // actually cancelled here; a stop that already completed or was cancelled
                        // leaves it alone.
                        Future stopFuture = recorder.stopFuture;
                        if (stopFuture != null && stopFuture.cancel(false)) {
                            Encoder pendingEncoder = recorder.pendingEncoder;
                            if (pendingEncoder != null) {
                                Recorder.releaseEncoder(pendingEncoder);
                            }
                        }
                    }
                } else {
                    Logger.debug("Recorder", "Video source transitions to the same state: ".concat(TextHelpers.stateName(state)));
                }
                return;
            }
            case 2: {
                io.flutter.plugin.platform.PlatformPlugin platformPlugin = (io.flutter.plugin.platform.PlatformPlugin) target;
                // Keeps only bit value 4 of the flags: value 6 gives 4 and reports FALSE, value 2
                // gives 0 and reports TRUE.
                int visibility = value & 4;
                ChannelHolder holder = (ChannelHolder) platformPlugin.b.d;
                if (visibility == 0) {
                    ((MethodChannel) holder.channel).invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.TRUE}), null);
                } else {
                    ((MethodChannel) holder.channel).invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.FALSE}), null);
                }
                return;
            }
            case 3: {
                AudioStream stream = (AudioStream) target;
                int bufferSizeInBytes = value;
                int old3 = stream.bufferSize;
                // The comparison uses the raw request, so a request that rounds to the current
                // size still rewrites and logs it.
                if (old3 != bufferSizeInBytes) {
                    int frameSize = stream.frameSize;
                    // Rounds down to a whole number of frames, e.g. a request of 1000 with
                    // frameSize 6 stores 996.
                    stream.bufferSize = (bufferSizeInBytes / frameSize) * frameSize;
                    Logger.debug("BufferedAudioStream", "Update buffer size from " + old3 + " to " + stream.bufferSize);
                }
                return;
            }
            case 4: {
                EncoderCallback callback = (EncoderCallback) target;
                int data = value;
                boolean reset = callback.codecReset;
                Encoder encoder = callback.encoder;
                // After a codec reset, incoming frames are logged and dropped rather than queued.
                if (reset) {
                    Logger.warn(encoder.tag, "Receives input frame after codec is reset.");
                } else {
                    // States 0, 7 and 8 drop the frame silently, 1 through 6 queue it and drain,
                    // and any other state goes to illegalState.
                    switch (CodecStateUtil.stateOf(encoder.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            // The frame is queued before drain so that the drain pass can see it.
                            encoder.pendingFrames.offer(data);
                            encoder.drain();
                            break;
                        }
                        default:
                            Throws.illegalState("Unknown state: ".concat(StringHelpers.stateName(encoder.state)));
                            break;
                    }
                }
                return;
            }
            case 5: {
                CallbackHolder holder = (CallbackHolder) target;
                int v = value;
                // The callback is read from the context when the task runs, not when it is
                // created, and a null callback makes this a no-op.
                IntCallback callback = (IntCallback) ((CallbackOwner) holder.context).callback;
                if (callback != null) {
                    callback.accept(v);
                }
                return;
            }
            case 6: {
                DrameTorActivity scannerActivity = (DrameTorActivity) target;
                int current = value;
                TextView progressText = scannerActivity.progressText;
                if (progressText != null) {
                    // value is a zero-based page index shown one-based, e.g. value 0 displays 1 of
                    // N pages and sets the bar to 1.
                    int processed = current + 1;
                    ScanSessionStore scanSessionStore = scannerActivity.store;
                    if (scanSessionStore == null) {
                        // A null store while progressText exists is reported as an
                        // uninitialized lateinit property.
                        ma.h_2.c("store");
                        // Reached only if that call returns; throwing null raises a
                        // NullPointerException.
                        throw null;
                    }
                    progressText.setText("已处理 " + processed + " / " + scanSessionStore.pages.size() + " 页");
                }
                // The bar is updated independently of the text, even when progressText is null.
                ProgressBar it = scannerActivity.progressBar;
                if (it != null) {
                    it.setProgress(current + 1);
                }
                return;
            }
            case 7: {
                PhotoPickerView pickerView = (PhotoPickerView) target;
                int gen = value;
                // Only a view that is still active and still on the same load generation shows the
                // error and refreshes, so failures from an older load are dropped.
                if (pickerView.active && pickerView.loadGeneration == gen) {
                    pickerView.showToast("无法读取所选照片，未导入。请检查授权后重试");
                    pickerView.refresh();
                }
                return;
            }
            case 8: {
                SwipePagerView pagerView = (SwipePagerView) target;
                // Scrolls horizontally to value with the vertical position held at 0.
                pagerView.scrollTo(value, 0);
                return;
            }
            // Any other type, including negative codes, hands value to an IntReceiver target.
            default: {
                ((IntReceiver) target).accept(value);
                return;
            }
        }
    }
}
