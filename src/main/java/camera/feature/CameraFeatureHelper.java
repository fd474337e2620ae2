package camera.feature;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.PointerIcon;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.w_2;

import app.camera.OrderedMap;

import app.channel.ErrorLog;
import app.channel.ResponseSink;
import app.channel.ResponseUtil;

import app.codec.DoNotDisturbChecker;
import app.codec.GroupValidator;
import app.codec.Preconditions;
import app.codec.UseCaseTypes;

import arraymap.IconMap;

import buffering.Options;

import callback.Callback;

import cameracore.ImageAnalysisUseCase;
import cameracore.CaptureException;
import cameracore.FocusMeteringResult;
import cameracore.ImageCaptureUseCase;
import cameracore.PreviewUseCase;
import cameracore.UseCase;

import camerainternal.Quirks;
import camerainternal.CharacteristicsHolder;

import cameraquirks.CameraQuirks;

import capture.CameraCapture;

import collections.CollectionUtils;
import collections.MapEntry;
import collections.SetUtils;

import com.alipay.sdk.app.AuthTask;

import completer.CompletableSignal;
import completer.EventBucket;

import consumers.ValueConsumer;

import contexts.Holder;

import corequirks.CoreQuirks;

import continuation.Continuation;
import coroutines.Dispatcher;

import crypto2.AlgorithmLookup;
import crypto2.ProviderCall;

import digest.DigestFactory;

import encoder.RecorderListener;
import encoder.RecorderSession;

import events.Uploader;

import eventstore.CursorMapper;
import eventstore.EventDatabase;

import exceptions.FeatureException;

import features.Feature;

import featuretype.VideoStabilizationFeature;
import featuretype.FeatureType;

import flow.Channel;
import flow.Coroutine;
import flow.Flow;
import flow.FlowBuilder;
import flow.SharedFlowSource;

import futureutil.Future;
import futureutil.FutureUtils;
import futureutil.Listener;

import handlers.Handler;

import io.flutter.view.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import keyagreement.KeyAgreementFactory;

import localization.LocaleHolder;

import mousecursor.CursorIcons;

import pointer.PointerView;

import provider.Supplier;

import synchronization.Transaction;

import textwidgets.TextViewWrapper;

import tracking.Tracker;

import transportcontext.TransportEvent;

import usecase.FeatureSet;
import usecase.UseCaseType;

import views.ContextHolder;

/**
 * Each instance acts as one of several roles, chosen by type; target holds the object that role
 * works on and is cast to the type that role expects.
 */
public final class CameraFeatureHelper implements Listener, ValueConsumer, z_2, EventBucket, Transaction, AlgorithmLookup, Tracker, Supplier, Handler, Channel, Flow, OrderedMap {
    public final int type;
    public Object target;

    /**
     * Variant 19 loads the ExtraCroppingQuirk, 20 the LargeJpegImageQuirk, and any other value the
     * CloseCameraDeviceOnCameraGraphCloseQuirk. findJpegEndOffset treats a null target as "no
     * quirk".
     */
    public CameraFeatureHelper(int variant) {
        this.type = variant;
        switch (variant) {
            case 19:
                target = (ExtraCroppingQuirk) CameraQuirks.getQuirks().get(ExtraCroppingQuirk.class);
                return;
            case 20:
                target = (LargeJpegImageQuirk) CoreQuirks.quirks.get(LargeJpegImageQuirk.class);
                return;
            default:
                Quirks quirks = CameraQuirks.quirks;
                target = (CloseCameraDeviceOnCameraGraphCloseQuirk) CameraQuirks.getQuirks()
                        .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
        }
    }

    /**
     * Returns null when the feature's group is satisfied by the bound use cases, otherwise a
     * UseCaseMissing naming what is needed. With an empty list every flag is false, so each
     * handled group reports its requirement.
     */
    public static UseCaseMissing checkRequiredUseCases(
            Feature feature, List list
    ) {
        int ordinal;
        boolean z, z4, z5, z7;
        // True when some element is an ImageCaptureUseCase instance.
        if (list != null && list.isEmpty()) {
            z = false;
        } else {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                if (it.next() instanceof ImageCaptureUseCase) {
                    z = true;
                    break;
                }
            }
        }
        // True when some element is a PreviewUseCase or passes UseCaseTypes.isVideoCapture.
        if (list != null && list.isEmpty()) {
            z4 = false;
        } else {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    z4 = false;
                    break;
                }
                UseCase next = (UseCase) it2.next();
                if (!(next instanceof PreviewUseCase) && !UseCaseTypes.isVideoCapture(next)) {
                    continue;
                }
                z4 = true;
                break;
            }
        }
        // As above, but a ImageAnalysisUseCase also counts.
        if (list != null && list.isEmpty()) {
            z5 = false;
        } else {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    z5 = false;
                    break;
                }
                UseCase next2 = (UseCase) it3.next();
                if (!(next2 instanceof PreviewUseCase) && !(next2 instanceof ImageAnalysisUseCase) && !UseCaseTypes.isVideoCapture(next2)) {
                    continue;
                }
                z5 = true;
                break;
            }
        }
        // True when some element passes UseCaseTypes.isVideoCapture.
        if (list != null && list.isEmpty()) {
            z7 = false;
        } else {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    z7 = false;
                    break;
                }
                if (UseCaseTypes.isVideoCapture((UseCase) it4.next())) {
                    z7 = true;
                    break;
                }
            }
        }
        ordinal = feature.getFeatureGroup().ordinal();
        UseCaseType useCaseType = UseCaseType.PREVIEW;
        UseCaseType useCaseType2 = UseCaseType.VIDEO_CAPTURE;
        // The required use cases are only reported when none of them is bound
        String errorString;
        // Group ordinals 0, 1, 3 and 4 each map to one flag. Any ordinal past 4 throws. For
        // ordinal 0 with no match the message is the two type names joined by " or ".
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    VideoStabilizationFeature defaultUseCase = (VideoStabilizationFeature) feature;
                    throw null;
                }
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new w_2();
                    }
                    errorString = z7 ? null : useCaseType2.toString();
                } else {
                    errorString = z ? null : UseCaseType.IMAGE_CAPTURE.toString();
                }
            } else {
                errorString = z5 ? null : useCaseType + " or " + useCaseType2 + " or " + UseCaseType.IMAGE_ANALYSIS;
            }
        } else {
            errorString = z4 ? null : useCaseType + " or " + useCaseType2;
        }
        if (errorString != null) {
            return new UseCaseMissing(errorString, feature);
        } else {
            return null;
        }
    }

    /**
     * The delegate can be set only once. A second call throws, so instances made with the
     * two-argument (int, boolean) constructor, which leave target null, are the ones meant to
     * receive it.
     */
    public static void setDelegate(CameraFeatureHelper manager, Supplier obj) {
        if (manager.target != null) {
            throw new IllegalStateException();
        }
        manager.target = obj;
    }

    @Override
    public final void onSuccess(Object o) {
        int i = type;
        Object obj = target;
        switch (i) {
            // The buffer is stamped with the session clock even when already terminated. Only a
            // live buffer is marked end-of-stream and submitted.
            case 1:
                RecorderListener bufferItem = (RecorderListener) o;
                RecorderSession session = (RecorderSession) obj;
                bufferItem.setPresentationTime(session.timeProvider.now());
                if (bufferItem.terminated.get()) {
                    ErrorLog.warn("The buffer is submitted or canceled.");
                } else {
                    bufferItem.endOfStream = true;
                    bufferItem.submit();
                    // The follow-up runs on the session executor once the buffer's termination
                    // future settles.
                    FutureUtils.addCallback(FutureUtils.nonCancellable(bufferItem.terminationFuture), new Callback(this, 7), session.executor);
                }
                return;
            // Cases 7 and 8 ignore the result value and complete the sink with null.
            case 7:
                ResponseUtil.complete(null, (ResponseSink) obj);
                return;
            case 8:
                ResponseUtil.complete(null, (ResponseSink) obj);
                return;
            case 9:
                ResponseUtil.complete((FocusMeteringResult) o, (ResponseSink) obj);
                return;
            case 10:
                // The Integer result is widened to long before completing the sink.
                ResponseUtil.complete(((Integer) o).longValue(), (ResponseSink) obj);
                return;
            default:
                CompletableSignal signal = (CompletableSignal) obj;
                // If setting the value throws, the same signal is failed with that exception, so
                // the signal is never left unsettled by this path.
                try {
                    signal.set(o);
                    return;
                } catch (Throwable th) {
                    signal.setException(th);
                    return;
                }
        }
    }

    @Override
    public final Object lookup(String str) {
        return ((ProviderCall) target).create(str, null);
    }

    @Override
    public final Object execute() {
        a1_2 p = (a1_2) this.target;
        EventDatabase listener = (EventDatabase) p.b_3;
        SQLiteDatabase db = listener.getDatabase();
        // The read is wrapped in a transaction, and endTransaction runs in finally so an exception
        // rolls it back. Uploads start only after the transaction is closed.
        db.beginTransaction();
        List<TransportEvent> q;
        try {
            // Yields each transport context that has at least one event, once, however many events
            // it has.
            q = (List<TransportEvent>)
                    EventDatabase.mapCursor(
                            db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]),
                            CursorMapper.INSTANCE
                    );
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Iterator it = q.iterator();
        while (it.hasNext()) {
            ((Uploader) p.c).upload((TransportEvent) it.next(), 1, false);
        }
        return null;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (type) {
            case 1:
                ((RecorderSession) target).handleError(0, "Unable to acquire InputBuffer.", th);
                return;
            case 7:
                ResponseUtil.fail(th, (ResponseSink) target);
                return;
            case 8:
                ResponseUtil.fail(th, (ResponseSink) target);
                return;
            case 9:
                // For cases 9 and 10 a CaptureException completes the sink with null instead of
                // failing it. Any other throwable fails it.
                if (th instanceof CaptureException) {
                    ResponseUtil.complete(null, (ResponseSink) target);
                } else {
                    ResponseUtil.fail(th, (ResponseSink) target);
                }
                return;
            case 10:
                if (th instanceof CaptureException) {
                    ResponseUtil.complete(null, (ResponseSink) target);
                } else {
                    ResponseUtil.fail(th, (ResponseSink) target);
                }
                return;
            default:
                ((CompletableSignal) target).setException(th);
                return;
        }
    }

    public final void setCursorIcon(String kind) {
        PointerView view = (PointerView) ((CursorIcons) target).view;
        // The name-to-icon table is built on first use and kept in a static field for later calls.
        // Several names share one icon type; for example allScroll and move both map to 1013.
        if (CursorIcons.cursorIds == null) {
            IconMap iconMap = new IconMap(0);
            iconMap.put("alias", 1010);
            iconMap.put("allScroll", 1013);
            iconMap.put("basic", 1000);
            iconMap.put("cell", 1006);
            iconMap.put("click", 1002);
            iconMap.put("contextMenu", 1001);
            iconMap.put("copy", 1011);
            iconMap.put("forbidden", 1012);
            iconMap.put("grab", 1020);
            iconMap.put("grabbing", 1021);
            iconMap.put("help", 1003);
            iconMap.put("move", 1013);
            iconMap.put("none", 0);
            iconMap.put("noDrop", 1012);
            iconMap.put("precise", 1007);
            iconMap.put("text", 1008);
            iconMap.put("resizeColumn", 1014);
            iconMap.put("resizeDown", 1015);
            iconMap.put("resizeDownLeft", 1016);
            iconMap.put("resizeDownRight", 1017);
            iconMap.put("resizeLeft", 1014);
            iconMap.put("resizeLeftRight", 1014);
            iconMap.put("resizeRight", 1014);
            iconMap.put("resizeRow", 1015);
            iconMap.put("resizeUp", 1015);
            iconMap.put("resizeUpDown", 1015);
            iconMap.put("resizeUpLeft", 1017);
            iconMap.put("resizeUpRight", 1016);
            iconMap.put("resizeUpLeftDownRight", 1017);
            iconMap.put("resizeUpRightDownLeft", 1016);
            iconMap.put("verticalText", 1009);
            iconMap.put("wait", 1004);
            iconMap.put("zoomIn", 1018);
            iconMap.put("zoomOut", 1019);
            CursorIcons.cursorIds = iconMap;
        }
        // Names missing from the table fall back to 1000, the value of "basic". The number is
        // passed to PointerIcon.getSystemIcon as the system icon type.
        view.setPointerIcon(
                PointerIcon.getSystemIcon(
                        ((ContextHolder) view).getContext(),
                        ((Integer) CursorIcons.cursorIds.getOrDefault(kind, 1000)).intValue()));
    }

    /**
     * This is an include/exclude search over availableGroups from recursionIndex on. Including an
     * entry is tried before excluding it, so earlier entries win. With [A, B] the candidates are
     * tried as {A,B}, {A}, {B}, {} and the first ResolvedFeatureGroup is returned. The worst case
     * is 2^n leaf checks.
     */
    public final FeatureResult resolveFeatureGroup(
            CameraCapture cameraConfig,
            ArrayList availableGroups,
            int recursionIndex,
            List currentResolvedSet) {
        if (recursionIndex < availableGroups.size()) {
            FeatureResult result =
                    resolveFeatureGroup(
                            cameraConfig,
                            availableGroups,
                            recursionIndex + 1,
                            CollectionUtils.plus(
                                    currentResolvedSet, availableGroups.get(recursionIndex)));
            // Any result that is not a ResolvedFeatureGroup counts as failure, and the branch
            // without this entry is tried instead.
            if (!(result instanceof ResolvedFeatureGroup)) {
                return resolveFeatureGroup(
                        cameraConfig, availableGroups, recursionIndex + 1, currentResolvedSet);
            }
            return result;
        }
        // The chosen entries come first and the camera config's own features are appended. The
        // LinkedHashSet keeps that order and drops duplicates.
        LinkedHashSet resolvedSet =
                SetUtils.plus(currentResolvedSet, (Set) cameraConfig.features);
        StringBuilder logMsg = new StringBuilder("getFeatureListResolvedByPriority: ");
        logMsg.append("features = ");
        logMsg.append(resolvedSet);
        logMsg.append(", useCases = ");
        logMsg.append((List) cameraConfig.useCases);
        DoNotDisturbChecker.debug("DefaultFeatureGroupResolver", logMsg.toString());
        List<FeatureType> priorities = new ArrayList(MapEntry.sizeOrDefault(resolvedSet, 10));
        Iterator it = resolvedSet.iterator();
        while (it.hasNext()) {
            priorities.add(((Feature) it.next()).getFeatureGroup());
        }
        Iterable sortedDistinct = CollectionUtils.sorted(CollectionUtils.distinct(priorities));
        Iterator it2 = sortedDistinct.iterator();
        while (true) {
            if (!it2.hasNext()) {
                // The set is accepted only if no group was repeated, every feature reports
                // support, and GroupValidator accepts the whole set. Any failure returns
                // EncoderConfig.INSTANCE, which sends the search on to the next candidate.
                CharacteristicsHolder characteristicsHolder = (CharacteristicsHolder) target;
                FeatureSet sessionConfig = new FeatureSet(resolvedSet);
                Iterator it3 = resolvedSet.iterator();
                while (it3.hasNext()) {
                    Feature feature = (Feature) it3.next();
                    if (!feature.isSupported(cameraConfig, characteristicsHolder)) {
                        DoNotDisturbChecker.debug("CameraInfoInternal", feature + " is not supported.");
                        return EncoderConfig.INSTANCE;
                    }
                }
                try {
                    GroupValidator.validate(characteristicsHolder, cameraConfig, sessionConfig);
                } catch (IllegalArgumentException | FeatureException exception) {
                    String msg = DoNotDisturbChecker.normalizeTag("CameraInfoInternal");
                    if (DoNotDisturbChecker.isLoggable(3, msg)) {
                        Log.d(msg, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", exception);
                    }
                    return EncoderConfig.INSTANCE;
                }
                return new ResolvedFeatureGroup(new FeatureSet(resolvedSet));
            } else {
                FeatureType featureGroup = (FeatureType) it2.next();
                ArrayList sameGroup = new ArrayList();
                Iterator it4 = resolvedSet.iterator();
                while (it4.hasNext()) {
                    Feature obj = (Feature) it4.next();
                    if (obj.getFeatureGroup() == featureGroup) {
                        sameGroup.add(obj);
                    }
                }
                // Two features of the same group cannot be resolved together
                if (sameGroup.size() > 1) {
                    return EncoderConfig.INSTANCE;
                }
            }
        }
    }

    @Override
    public final Object attachCompleter(CompletableSignal completer) {
        boolean z;
        Future future = (Future) target;
        // A future accepts a completer only once. A second attach fails the checkState.
        if (future.completer == null) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState("The result can only set once!", z);
        future.completer = completer;
        return "FutureChain[" + future + "]";
    }

    @Override
    public final Object get() {
        switch (type) {
            // Type 16 builds a fresh Uploader on every call from the held context.
            case 16:
                Context context = (Context) ((Holder) target).value;
                KeyAgreementFactory encoder = new KeyAgreementFactory(2);
                DigestFactory decoder = new DigestFactory(2);
                Uploader store = new Uploader(context, encoder, decoder, 10);
                return store;
            default:
                // The other types delegate to the supplier given through setDelegate and throw if
                // none was set.
                Supplier supplier = (Supplier) target;
                if (supplier != null) {
                    return supplier.get();
                }
                throw new IllegalStateException();
        }
    }

    public final String getLocalizedString(String name, String locale) {
        Context context = ((LocaleHolder) target).context;
        Context locale_context;
        // A copy of the current configuration is changed, so the base context keeps its own
        // locale.
        if (locale != null) {
            Locale loc = LocaleHolder.parseLocale(locale);
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(loc);
            locale_context = context.createConfigurationContext(config);
        } else {
            locale_context = context;
        }
        // The package name comes from the base context. getIdentifier returns 0 when no string
        // resource has that name, and the method then returns null.
        String packageName = context.getPackageName();
        int resourceId = locale_context.getResources().getIdentifier(name, "string", packageName);
        if (resourceId != 0) {
            return locale_context.getResources().getString(resourceId);
        }
        return null;
    }

    @Override
    public final Object collect(Coroutine flowCollector, Continuation continuation) {
        ((SharedFlowSource) target).collect(flowCollector, continuation);
        // The suspended marker is returned whatever the source's collect returns.
        return singletons.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final int findJpegEndOffset(byte[] jpegData) {
        LargeJpegImageQuirk largeJpegImageQuirk = (LargeJpegImageQuirk) target;
        // The trim is applied only when the quirk is loaded and the device matches the listed
        // models or the quirk check, or the data exceeds 10,000,000 bytes. Otherwise the whole
        // array is used.
        if (largeJpegImageQuirk != null
                && ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))
                || LargeJpegImageQuirk.e()
                || jpegData.length > 10000000)) {
            int endPos = -1;
            // Scanning starts at offset 2, just past the two-byte JPEG start-of-image marker.
            int i = 2;
            while (true) {
                if (i + 4 <= jpegData.length && (jpegData[i] & 0xFF) == 255) {
                    // The segment length is big-endian, 0 to 65535, and counts its own two bytes
                    // but not the marker. Checking i + 4 first keeps both length bytes in range.
                    int segmentLength = ((jpegData[i + 2] & 0xFF) << 8) | (jpegData[i + 3] & 0xFF);
                    if ((jpegData[i + 1] & 0xFF) == 218) {
                        // Start of scan reached: scan for 0xFFD9 (End of Image)
                        int k = i + 2;
                        while (k + 2 <= jpegData.length) {
                            // Entropy-coded data stuffs 0x00 after every 0xFF, so the first 0xFF
                            // 0xD9 found here is the end-of-image marker. endPos points just past
                            // it.
                            if ((jpegData[k] & 0xFF) == 255 && (jpegData[k + 1] & 0xFF) == 217) {
                                endPos = k + 2;
                                break;
                            }
                            k++;
                        }
                        break;
                    } else {
                        // The next marker follows the segment. A length of 16 at i = 2 moves to 2
                        // + 16 + 2 = 20. The step is at least 2, so the loop always advances.
                        i += segmentLength + 2;
                    }
                } else {
                    break;
                }
            }
            // Trailing bytes after end-of-image are cut off. A missing marker or a malformed
            // structure keeps the full length.
            return (endPos == -1) ? jpegData.length : endPos;
        } else {
            return jpegData.length;
        }
    }

    @Override
    public final Flow fuse(Dispatcher coroutineContext, int capacity, Options onBufferOverflow) {
        return FlowBuilder.fuseShared(this, coroutineContext, capacity, onBufferOverflow);
    }

    public CameraFeatureHelper(Object resources, int resourceId) {
        this.type = resourceId;
        this.target = resources;
    }

    /**
     * target stays null until setDelegate assigns it.
     */
    public CameraFeatureHelper(int variant, boolean unused) {
        this.type = variant;
    }

    public CameraFeatureHelper(TextView view) {
        this.type = 6;
        this.target = new TextViewWrapper(view);
    }

    @Override
    public final void run() {
        AuthTask.a((AuthTask) target);
    }
}
