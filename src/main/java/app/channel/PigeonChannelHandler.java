/*
 * Routes calls from several unrelated callback interfaces to one delegate object, with the int
 * kind choosing a branch where a method has more than one. The b method decodes a positional
 * argument list, registers a newly built object under a Dart-supplied id in api.registrar.c, and
 * sends one encoded reply. The o method turns a channel reply into a success or failure Result for
 * a Function1 callback. The onMethodCall method hands a payment off to WeChat or to an AlipayTask
 * on its own executor, and uses ActivityHolder.busy so that only one order runs at a time. The
 * smaller methods filter views by class, pad a view from window insets, forward camera frames, and
 * complete a pending waiter.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;

import com.alipay.sdk.app.H5PayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import plugin.AlipayTask;
import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;
import app.util.Failure;
import app.util.Result;
import payment.ActivityHolder;
import app.codec.CameraLogger;
import app.camerax.pigeon.PigeonReplies;

/**
 * Nothing checks kind against the delegate's runtime type: every method casts delegate directly,
 * so a mismatched pair fails with ClassCastException the first time that method runs.
 */
public final class PigeonChannelHandler implements n9.c_2, n9.b, p0.OnImageAvailableListener, v9.ViewPredicate, MethodCallHandler, k2.OnApplyWindowInsetsListener {
    /**
     * Its expected type depends on which method is called: a, c, e, forward and onMethodCall
     * ignore kind and cast delegate the same way every time.
     */
    public final Object delegate;
    /**
     * Read only by the switches in b, complete and o; other methods behave the same for every
     * kind.
     */
    public final int kind;

    /**
     * kind and delegate must be chosen together. For example, kind 4 in b expects a PigeonApi delegate,
     * and kind 21 in complete expects a v0.g_2.
     */
    public PigeonChannelHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean a(View view) {
        // The delegate must be a Class array. isInstance also accepts subclasses, so with an array
        // holding TextView.class a Button view returns true, while an empty array always returns
        // false.
        Class[] clsArr = (Class[]) this.delegate;
        for (Class cls : clsArr) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * message is a positional argument list. Exactly one reply is sent per call once the arguments
     * have decoded: either the encoded PigeonReplies.wrapResult(null) result or an error list.
     */
    @Override
    public void b(Object message, m1.c_2 reply) {
        // Each branch first unboxes its arguments outside the try, so a missing or wrongly typed
        // id throws out of b instead of being turned into an error reply.
        switch (this.kind) {
            case 4:
                {
                    // Kind 4 expects the id at index 0 as a Long and a Size at index 1.
                    PigeonApi api = (PigeonApi) this.delegate;
                    List args = (List) message;
                    Object idArg = args.get(0);
                    long id = (Long) idArg;
                    Object sizeArg = args.get(1);
                    Size size = (Size) sizeArg;
                    List callResult;
                    try {
                        // Registers a PreferredSizeFilter built from the decoded Size under the
                        // Dart id, so Dart can refer to it later by that id.
                        api.registrar.c.addDartCreatedInstance(id, new PreferredSizeFilter(size));
                        callResult = PigeonReplies.wrapResult(null);
                    } catch (Throwable throwable) {
                        // Errors of type PigeonError pass their code, message and details through
                        // unchanged. Any other throwable becomes class simple name, toString and a
                        // cause-plus-stacktrace string.
                        if (throwable instanceof PigeonError) {
                            // The three-element error list is ordered code, message, details, and
                            // the other catch branches keep the same order.
                            Object[] fields = new Object[3];
                            PigeonError error = (PigeonError) throwable;
                            String errorMessage = error.message;
                            Object errorDetails = error.details;
                            fields[0] = error.code;
                            fields[1] = errorMessage;
                            fields[2] = errorDetails;
                            callResult = collections.ListFactory.listOf(fields);
                        } else {
                            callResult = collections.ListFactory.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                    m.g0_2.n("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                        }
                    }
                    // Sent after the try/catch, so the success list and either error list reach
                    // the channel through this single call.
                    reply.o(callResult);
                    return;
                }
            case 7:
                {
                    // Kind 7 expects five positional arguments: id, filter, resolution strategy, a
                    // Long mode and an aspect ratio strategy, in that order.
                    PigeonApi api = (PigeonApi) this.delegate;
                    List args = (List) message;
                    Object idArg = args.get(0);
                    long id = (Long) idArg;
                    PreferredSizeFilter filter = (PreferredSizeFilter) args.get(1);
                    c1.ResolutionStrategy strategy = (c1.ResolutionStrategy) args.get(2);
                    Long mode = (Long) args.get(3);
                    c1.AspectRatioStrategy ratioStrategy = (c1.AspectRatioStrategy) args.get(4);
                    List callResult;
                    try {
                        InstanceManager registry = api.registrar.c;
                        c1.AspectRatioStrategy defaultRatioStrategy = c1.AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
                        // A null ratio strategy falls back to RATIO_4_3_FALLBACK_AUTO_STRATEGY, and a null mode falls back
                        // to 0.
                        c1.AspectRatioStrategy chosenRatioStrategy = ratioStrategy == null ? defaultRatioStrategy : ratioStrategy;
                        // A Long is narrowed with intValue, so a mode of 1 gives 1 and a null mode
                        // gives 0.
                        int allowedMode = mode != null ? mode.intValue() : 0;
                        // The constructor takes ratio strategy, strategy, filter, mode, which is
                        // not the order they arrive in the argument list.
                        registry.addDartCreatedInstance(id, new c1.ResolutionSelector(chosenRatioStrategy, strategy, filter, allowedMode));
                        callResult = PigeonReplies.wrapResult(null);
                    } catch (Throwable throwable) {
                        if (throwable instanceof PigeonError) {
                            Object[] fields = new Object[3];
                            PigeonError error = (PigeonError) throwable;
                            String errorMessage = error.message;
                            Object errorDetails = error.details;
                            fields[0] = error.code;
                            fields[1] = errorMessage;
                            fields[2] = errorDetails;
                            callResult = collections.ListFactory.listOf(fields);
                        } else {
                            callResult = collections.ListFactory.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                    m.g0_2.n("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                        }
                    }
                    reply.o(callResult);
                    return;
                }
            // Every kind other than 4 and 7 lands here and needs a PigeonApi delegate.
            default:
                {
                    // Only index 0 is read here, and the new DartCallbackProxy receives the same
                    // api that owns the registry.
                    PigeonApi api = (PigeonApi) this.delegate;
                    Object idArg = ((List) message).get(0);
                    long id = (Long) idArg;
                    List callResult;
                    try {
                        // The proxy is stored under the Dart id just like the objects built in
                        // kinds 4 and 7.
                        api.registrar.c.addDartCreatedInstance(id, new DartCallbackProxy(api));
                        callResult = PigeonReplies.wrapResult(null);
                    } catch (Throwable throwable) {
                        if (throwable instanceof PigeonError) {
                            Object[] fields = new Object[3];
                            PigeonError error = (PigeonError) throwable;
                            String errorMessage = error.message;
                            Object errorDetails = error.details;
                            fields[0] = error.code;
                            fields[1] = errorMessage;
                            fields[2] = errorDetails;
                            callResult = collections.ListFactory.listOf(fields);
                        } else {
                            callResult = collections.ListFactory.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                    m.g0_2.n("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                        }
                    }
                    reply.o(callResult);
                    return;
                }
        }
    }

    @Override
    public k2.WindowInsetsCompat c(View view, k2.WindowInsetsCompat insets) {
        // The delegate must be a View. Left and right padding are forced to 0 on every call, which
        // replaces any horizontal padding set earlier.
        View target = (View) this.delegate;
        int ignored = H5PayActivity.j;
        // Top padding comes from insets.a() and bottom padding from field d of insets.a.i().
        target.setPadding(0, insets.a(), 0, insets.a.i().d);
        // The same insets object is returned unchanged rather than a consumed copy.
        return insets;
    }

    /**
     * kind 21 expects a v0.g_2 and any other kind a wa.CompletableDeferred.
     */
    public void complete() {
        // Kind 21 drives a v0.g_2; every other kind completes a wa.CompletableDeferred.
        switch (this.kind) {
            case 21:
                {
                    v0.g_2 screenFlashWrapper = (v0.g_2) this.delegate;
                    // The null check and the call to c() run under the same lock on field b, so no
                    // other code holding that lock can change d between them.
                    synchronized (screenFlashWrapper.b) {
                        if (screenFlashWrapper.d == null) {
                            // A null d only logs a warning; c() still runs afterwards.
                            CameraLogger.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
                        }
                        screenFlashWrapper.c();
                    }
                    return;
                }
            default:
                {
                    ((wa.CompletableDeferred) this.delegate).P(kotlin.Unit.INSTANCE);
                    return;
                }
        }
    }

    @Override
    public void e(p0.ImageReaderProxy reader) {
        // The delegate must be a u.r0_2, and each frame goes to its field c.
        u.r0_2 holder = (u.r0_2) this.delegate;
        try {
            // acquireLatestImage may return null when no frame is ready; in that case the method
            // just returns without calling holder.c.
            j0.ImageProxy image = reader.acquireLatestImage();
            if (image != null) {
                // The image is passed on to holder.c.e and is not closed here.
                holder.c.e(image);
                return;
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the reader is swallowed. It is logged only when
            // CameraLogger.isDebugEnabled() is true, so frame delivery goes on quietly.
            if (CameraLogger.isDebugEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    /**
     * The delegate must itself be a PigeonChannelHandler whose delegate is the callback.
     */
    public void forward(Object value) {
        // Unwraps twice: this.delegate is cast to a PigeonChannelHandler, and that handler's own
        // delegate is cast to Function1 and passed with value to CallResult.complete.
        CallResult.complete(value, (functions.Function1) ((PigeonChannelHandler) this.delegate).delegate);
    }

    @Override
    public void o(Object message) {
        // Each listed kind differs only in the channel name quoted in its connection error. Kinds
        // 4, 7, 14 and any kind above 15 fall through to default and report the ZoomState channel.
        switch (this.kind) {
            case 0:
                {
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    // A reply that is not a List at all is reported as code "channel-error" with
                    // empty details.
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.QualitySelector.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        // A list longer than one element is read as an error triple: code at index
                        // 0, message at 1 and details at 2, each cast to String.
                        if (list.size() > 1) {
                            // A non-String element here throws ClassCastException before the
                            // callback is called.
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            // An empty or one-element list counts as success and completes the
                            // callback with kotlin.Unit.INSTANCE.
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 decodes the reply exactly as kind 0 does; only the Recorder channel
                    // name in the connection error changes.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Recorder.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2 reports the Recording channel name when the reply is not a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Recording.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3 reports the ResolutionFilter channel name when the reply is not a
                    // list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5 reports the ResolutionInfo channel name when the reply is not a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionInfo.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6 reports the ResolutionSelector channel name when the reply is not a
                    // list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionSelector.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Kind 8 reports the ResolutionStrategy channel name when the reply is not a
                    // list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9 reports the UseCase channel name when the reply is not a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10 reports the VideoCapture channel name when the reply is not a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoCapture.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 11:
                {
                    // Kind 11 reports the VideoOutput channel name when the reply is not a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoOutput.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Kind 12 reports the VideoRecordEvent channel name when the reply is not a
                    // list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEvent.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13 reports the VideoRecordEventFinalize channel name when the reply is
                    // not a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Kind 15 reports the VideoRecordEventStart channel name when the reply is not
                    // a list.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
            default:
                {
                    // The delegate is cast to Function1 here as in every other kind, so kinds that
                    // need a different delegate in b or complete cannot also be used with o.
                    functions.Function1 callback = (functions.Function1) this.delegate;
                    if (!(message instanceof List)) {
                        PigeonError error = new PigeonError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
                                "");
                        Failure failure = new Failure(error);
                        callback.f(new Result(failure));
                    } else {
                        List list = (List) message;
                        if (list.size() > 1) {
                            String code = (String) list.get(0);
                            String errorMessage = (String) list.get(1);
                            String details = (String) list.get(2);
                            PigeonError error = new PigeonError(code, errorMessage, details);
                            Failure failure = new Failure(error);
                            callback.f(new Result(failure));
                        } else {
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            callback.f(new Result(unit));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Handles the payment method channel. call.method is the method name, and only "wechat", "alipay"
     * and "alipay_s3_qa" are handled. Codes that match "alipay_s3_qa" under ma.h_2.a take the else
     * branch, which always answers PAYMENT_NOT_AUTHORIZED.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // The delegate must be an ActivityHolder. Its busy flag is shared by every call on this
        // holder and its activity supplies the Context.
        ActivityHolder holder = (ActivityHolder) this.delegate;
        String code = call.method;
        // Computed once and reused: it picks the outer branch here and is passed on to AlipayTask
        // further down.
        boolean isQaChannel = ma.h_2.a(code, "alipay_s3_qa");
        if (!isQaChannel) {
            // Any method name outside the three listed gets notImplemented rather than an error,
            // so the caller can tell an unknown method from a failed payment.
            if (!collections.SetFactory.setOf(new String[]{"wechat", "alipay", "alipay_s3_qa"}).contains(code)) {
                result.notImplemented();
                return;
            }
            if (isQaChannel) {
                CharSequence string = (CharSequence) call.argument("orderStr");
                if (string == null || strings.Whitespace.isBlank(string)) {
                    result.error("PAYMENT_NOT_LAUNCHED", "Recover original order", null);
                    return;
                }
            }
            // Checked before any argument is read, so a second order that arrives while busy is
            // true gets PAYMENT_BUSY and leaves the running order alone.
            boolean paying = holder.busy;
            // This cast runs outside the try below, so a holder whose activity is not an Activity
            // throws instead of answering PAYMENT_NOT_LAUNCHED.
            Context activity = (Activity) holder.activity;
            if (paying) {
                result.error("PAYMENT_BUSY", "Recover the existing order", null);
                return;
            }
            // Every exception thrown inside this try, including each IllegalStateException message
            // below, ends in the same PAYMENT_NOT_LAUNCHED reply; the message text is never sent
            // back.
            try {
                // The WeChat path answers synchronously and never sets busy to true.
                if (ma.h_2.a(code, "wechat")) {
                    Map payParams = (Map) call.argument("payParams");
                    // payParams must be a Map; a missing map is reported like any other launch
                    // failure.
                    if (payParams == null) {
                        throw new IllegalStateException("Missing server payment parameters");
                    }
                    // Each required key goes through ActivityHolder.requireParam(key, payParams),
                    // so whatever that call throws for a key is caught below.
                    String appId = ActivityHolder.requireParam("appid", payParams);
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, appId, true);
                    // Checked before registerApp and before any request is built, so nothing is
                    // stored when the app is absent.
                    if (!wxApi.isWXAppInstalled()) {
                        throw new IllegalStateException("WeChat is not installed");
                    }
                    // The app id is registered on the API instance before the request that carries
                    // the same id is sent.
                    wxApi.registerApp(appId);
                    PayReq payReq = new PayReq();
                    payReq.appId = appId;
                    payReq.partnerId = ActivityHolder.requireParam("partnerid", payParams);
                    payReq.prepayId = ActivityHolder.requireParam("prepayid", payParams);
                    payReq.packageValue = ActivityHolder.requireParam("package", payParams);
                    payReq.nonceStr = ActivityHolder.requireParam("noncestr", payParams);
                    // The timestamp may be any type and is sent as its toString form, so a Long
                    // 12345 becomes "12345". A missing key falls through to the "Missing
                    // timestamp" throw.
                    Object timestamp = payParams.get("timestamp");
                    if (timestamp != null) {
                        String timeStamp = timestamp.toString();
                        if (timeStamp != null) {
                            payReq.timeStamp = timeStamp;
                            payReq.sign = ActivityHolder.requireParam("sign", payParams);
                            // The app id is stored under "wechat_appid" in the "payment_handoff"
                            // preferences with mode 0, using apply, before sendReq runs, so it
                            // stays stored even if the handoff then fails.
                            activity.getSharedPreferences("payment_handoff", 0).edit().putString("wechat_appid", appId).apply();
                            // A false return from sendReq means the request was not handed off,
                            // which becomes PAYMENT_NOT_LAUNCHED.
                            if (!wxApi.sendReq(payReq)) {
                                throw new IllegalStateException("WeChat handoff failed");
                            }
                            // success(null) reports only that the handoff to WeChat took place,
                            // not the outcome of the payment.
                            result.success(null);
                            return;
                        }
                    }
                    throw new IllegalStateException("Missing timestamp");
                }
                // An order string for which strings.Whitespace.isBlank is true is set to null here and treated like
                // a missing one, which leads to "Missing server signed order".
                String orderString = (String) call.argument("orderStr");
                // Every non-wechat name that reached the try comes here, which covers "alipay".
                if (orderString != null) {
                    if (strings.Whitespace.isBlank(orderString)) {
                        orderString = null;
                    }
                    if (orderString != null) {
                        // busy is set before the task is queued so that a concurrent call is
                        // refused. This method does not clear it on this path; the task receives
                        // the holder, the order string, its executor, isQaChannel and result.
                        holder.busy = true;
                        // A new single-thread executor is made for each order and handed to the
                        // task along with the work.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new AlipayTask(holder, orderString, executor, isQaChannel, result));
                        return;
                    }
                }
                // Reached when orderStr is absent or blank, after which busy is reset to false in
                // the catch.
                throw new IllegalStateException("Missing server signed order");
            } catch (Exception e) {
                // Resetting busy here means a failed launch does not leave later calls refused
                // with PAYMENT_BUSY.
                holder.busy = false;
                result.error("PAYMENT_NOT_LAUNCHED", "Recover original order", null);
            }
        } else {
            // The endpoint checks below have no effect; this build always refuses the handoff.
            Object parsed;
            try {
                // new URI throws URISyntaxException on a malformed string, and the catch of
                // Throwable turns that into a Failure value rather than letting it escape.
                parsed = new URI("https://api.paybridge.example");
            } catch (Throwable throwable) {
                parsed = new Failure(throwable);
            }
            // A URI that fails to parse is wrapped in Failure and then mapped to null, so the
            // checks below see no URI.
            URI uri = (URI) (parsed instanceof Failure ? null : parsed);
            String rawHost;
            String host;
            // The host is lowercased with Locale.ROOT so the comparisons below give the same
            // answer on every device locale.
            if (uri != null && (rawHost = uri.getHost()) != null) {
                host = rawHost.toLowerCase(Locale.ROOT);
            } else {
                host = null;
            }
            // A missing host becomes the empty string, which isBlank then rejects in the condition
            // below.
            if (host == null) {
                host = "";
            }
            if (uri != null && collections.SetFactory.setOf(new String[]{"http", "https"}).contains(uri.getScheme()) && !strings.Whitespace.isBlank(host)
                    && (ma.h_2.a(uri.getScheme(), "https")
                    || collections.SetFactory.setOf(new String[]{"localhost", "127.0.0.1"}).contains(host)) && !host.equals("api.paybridge.example")
                    && !host.endsWith(".paybridge.example") && uri.getRawUserInfo() == null && uri.getQuery() == null
                    && uri.getFragment() == null) {
                String path = uri.getPath();
                // Accepts only an empty path or a single "/" before the port is compared with the
                // listed set.
                if (path == null || path.length() == 0 || ma.h_2.a(uri.getPath(), "/")) {
                    collections.SetFactory.setOf(new Integer[]{55473, 55474, 55476}).contains(uri.getPort());
                }
            }
            // Sent on every path through this branch, whatever the checks above found.
            result.error("PAYMENT_NOT_AUTHORIZED", "This build is not authorized for payment handoff", null);
        }
    }
}
