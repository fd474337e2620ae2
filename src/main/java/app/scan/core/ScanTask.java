/*
 * Runs one of nine operations chosen by taskId. receiver is the object acted on and argument is
 * its input, each cast to the type that branch expects. Cases 0 to 3 pass a camera to a callback
 * or unregister camera availability callbacks. Case 4 builds a stream configuration from
 * compatibility tables and output sizes, case 5 queues a capture request with a frame rate, and
 * case 6 tests stream use case support. Case 7 imports picked files as scan pages, and any other
 * id runs corner detection on an image file to build a ScanPage.
 */
package app.scan.core;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import audio.player.CallbackAdapter;
import com.peldario.app.camera.capability.CapabilityKeys;
import com.peldario.app.camera.capture.CaptureException;
import com.peldario.app.camera.capture.CaptureRequestBuilder;
import com.peldario.app.camera.capture.CaptureRequestEntry;
import com.peldario.app.camera.capture.CaptureSession;
import com.peldario.app.camera.capture.CaptureSessionState;
import com.peldario.app.camera.capture.RequestComparator;
import com.peldario.app.camera.characteristics.CapabilityKey;
import com.peldario.app.camera.characteristics.CharacteristicsHolder;
import com.peldario.app.camera.characteristics.StreamUseCase;
import camera.core.CameraComponent;
import com.peldario.app.camera.framerate.FrameRateKeys;
import com.peldario.app.camera.framerate.FrameRateSupport;
import com.peldario.app.camera.keys.CameraKey;
import com.peldario.app.camera.keys.DebugLog;
import com.peldario.app.camera.rate.CaptureRate;
import com.peldario.app.camera.registry.CameraEntry;
import com.peldario.app.camera.registry.CameraRegistry;
import com.peldario.app.camera.stream.ResolutionCandidate;
import com.peldario.app.camera.stream.StreamConfiguration;
import com.peldario.app.camera.stream.StreamRequest;
import com.peldario.app.camera.vendor.VendorTag;
import com.peldario.app.camera.wrapper.CameraCharacteristicsWrapper;
import app.camerax.pigeon.BitmapLoader;
import app.camerax.pigeon.CropGeometry;
import com.peldario.app.capability.CapabilityChecker;
import app.channel.ErrorLog;
import kotlin.jvm.internal.Intrinsics;
import app.codec.Closeables;
import app.codec.MathUtils;
import app.codec.Preconditions;
import app.collections.CollectionUtils;
import app.collections.Lists;
import collections.MapUtil;
import com.peldario.app.compat.CompatibilityKeys;
import com.peldario.app.compat.CompatibilityRule;
import com.peldario.app.compat.CompatibilityTable;
import com.peldario.app.drametor.OssNative;
import com.peldario.app.drametor.DrameTorActivity;
import app.drametor.ui.ScanPage;
import app.drametor.ui.ScanSessionStore;
import action.ActionTask;
import app.util.Pair;
import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public final class ScanTask implements ActionTask {
    /**
     * Selects the branch of call(); any value outside 0 through 7 falls to the default image
     * detection branch.
     */
    public final int taskId;
    /**
     * Object the chosen branch acts on, such as a CameraManager, CameraRegistry, DrameTorActivity
     * or image File; a type that does not match the taskId fails with ClassCastException inside
     * call().
     */
    public final Object receiver;
    /**
     * Input for the chosen branch, such as a listener, StreamRequest, MediaFormat, URI list or
     * activity; every branch reads it.
     */
    public final Object argument;

    /**
     * Parameters come in the order receiver, taskId, argument, which differs from the field order.
     */
    public ScanTask(Object receiver, int taskId, Object argument) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Each branch returns a value, Unit, or null on the failure path of case 5. Any
     * throwable, checked ones included, leaves unwrapped through sneakyThrow.
     */
    @Override // action.ActionTask
    public final Object call() {
        try {
            // Returned by the branches that only have side effects, cases 0 to 3.
            Unit unit = Unit.INSTANCE;
            Object obj = this.argument;
            switch (this.taskId) {
                case 0: {
                    Object callback = this.receiver;
                    ((CallbackAdapter) callback).invoke((ActiveCamera) obj);
                    return unit;
                }
                case 1: {
                    CameraManager manager = (CameraManager) this.receiver;
                    manager.unregisterAvailabilityCallback((AvailabilityListener) obj);
                    return unit;
                }
                case 2: {
                    CameraStore store = (CameraStore) this.receiver;
                    CameraAvailabilityCallback cb = (CameraAvailabilityCallback) obj;
                    // Unregisters from the manager held by the store, not from the receiver
                    // itself.
                    store.manager.unregisterAvailabilityCallback(cb);
                    return unit;
                }
                case 3:
                    ((CameraManager) this.receiver).unregisterAvailabilityCallback((CameraAvailabilityCallback) obj);
                    return unit;
                case 4: {
                    CameraRegistry registry = (CameraRegistry) this.receiver;
                    StreamRequest streamRequest = (StreamRequest) obj;
                    String cameraId = streamRequest.cameraId;
                    CharacteristicsHolder characteristics = streamRequest.characteristics;
                    // This getClass() call and the ones below only dereference the value, so a
                    // null fails at that point with NullPointerException.
                    registry.getClass();
                    CameraEntry cameraEntry = CameraRegistry.find(cameraId);
                    // Each of the four early exits in this case returns a fresh empty
                    // StreamConfiguration: unknown camera, no keys, no shared keys, or no matching
                    // size.
                    if (cameraEntry == null) {
                        return new StreamConfiguration();
                    }
                    Set<CameraKey> cameraKeys = characteristics.getKeys();
                    cameraKeys.getClass();
                    if (cameraKeys.isEmpty()) {
                        return new StreamConfiguration();
                    }
                    LinkedHashMap compatibilityRules = CompatibilityTable.RULES;
                    cameraId.getClass();
                    String defaultKey = CompatibilityKeys.DEFAULT_KEY;
                    // keys that have at least one compatibility entry for this camera
                    Set matchingKeys = new LinkedHashSet();
                    // A table key qualifies when at least one map in its rule's byKey holds a set
                    // for cameraId and the gathered sets are not all empty; a key present only
                    // with empty sets is skipped.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) CompatibilityKeys.TABLE.getValue()).entrySet()) {
                        CompatibilityRule compatibilityRule = (CompatibilityRule) entry.getValue();
                        compatibilityRule.getClass();
                        ArrayList entries = new ArrayList();
                        for (Map map : (Collection<Map>) compatibilityRule.byKey.values()) {
                            Set set = (Set) map.get(cameraId);
                            if (set != null) {
                                entries.addAll(set);
                            }
                        }
                        if (!entries.isEmpty()) {
                            matchingKeys.add(entry.getKey());
                        }
                    }
                    Set supportedKeys = CollectionUtils.intersect(cameraKeys, matchingKeys);
                    if (supportedKeys.isEmpty()) {
                        return new StreamConfiguration();
                    }
                    // The listed output sizes are copied into a presized hash set so that each
                    // candidate size test below is a constant-time contains check.
                    List<Size> outputSizes = characteristics.getOutputSizes(34);
                    outputSizes.getClass();
                    int capacity = MapUtil.capacity(Lists.collectionSizeOrDefault(outputSizes, 12));
                    HashSet availableSizes = new HashSet(capacity);
                    CollectionUtils.copyInto(outputSizes, availableSizes);
                    ResolutionCandidate resolutionCandidate = ResolutionCandidate.DEFAULT;
                    List candidateList = ResolutionCandidate.CANDIDATES;
                    // Works on a copy of the shared CANDIDATES list and keeps only
                    // ResolutionCandidate elements, so elements of any other type in that list are
                    // ignored.
                    ArrayList candidates = new ArrayList(candidateList);
                    ArrayList resolutionCandidates = new ArrayList();
                    for (Object next : candidates) {
                        if (next instanceof ResolutionCandidate) {
                            resolutionCandidates.add(next);
                        }
                    }
                    ArrayList matches = new ArrayList();
                    // Each candidate's sizes are scanned in their own order, and the first size
                    // that is both listed and accepted by cameraEntry.supports is chosen; later
                    // sizes are not checked. For example, sizes [4000x3000, 1920x1080] with only
                    // 1920x1080 listed pair the candidate with 1920x1080, and a candidate with no
                    // such size gets no pair.
                    for (Object item : resolutionCandidates) {
                        ResolutionCandidate candidate = (ResolutionCandidate) item;
                        Iterable iterable = candidate.sizes;
                        iterable.getClass();
                        Iterator it = iterable.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                // found is reset to null when the iterator runs out, so a
                                // candidate whose last size failed is not paired with that size.
                                found = null;
                                break;
                            }
                            found = it.next();
                            Size size = (Size) found;
                            if (availableSizes.contains(size) && cameraEntry.supports(size.getWidth(), size.getHeight())) {
                                break;
                            }
                        }
                        Size matchedSize = (Size) found;
                        Pair pair = matchedSize != null ? new Pair(candidate, matchedSize) : null;
                        if (pair != null) {
                            matches.add(pair);
                        }
                    }
                    // The pairs become a map from candidate to chosen size; if no candidate
                    // matched, an empty configuration is returned even though keys matched.
                    Map sizeByCandidate = MapUtil.toMap(matches);
                    return sizeByCandidate.isEmpty() ? new StreamConfiguration() : new StreamConfiguration(supportedKeys, sizeByCandidate);
                }
                case 5: {
                    CameraComponent component = (CameraComponent) this.receiver;
                    MediaFormat mediaFormat = (MediaFormat) obj;
                    // component.target must be a CaptureSession; its state holds the builder, the
                    // request list and the id counter used below.
                    CaptureSession captureSession = (CaptureSession) component.target;
                    captureSession.getClass();
                    CaptureSessionState captureSessionState = (CaptureSessionState) captureSession.state;
                    // The session must still be open; this check runs before any state is changed.
                    Preconditions.check(!captureSession.closed);
                    int requestId;
                    try {
                        // -3.4028235E38f is -Float.MAX_VALUE, passed as the fallback and compared
                        // afterwards, so the vendor tag is added only when getFloat returns some
                        // other value for the capture-rate key.
                        float captureFps = FrameRateSupport.getFloat(mediaFormat, "capture-rate", -3.4028235E38f);
                        if (captureFps != -3.4028235E38f) {
                            HashMap vendorKeys = FrameRateKeys.VENDOR_KEYS;
                            int fpsBits = Float.floatToIntBits(captureFps);
                            // The float's raw bits are split most significant byte first; 30.0f
                            // has bits 0x41F00000 and gives bytes 41 F0 00 00.
                            byte[] fpsBytes = {(byte) (fpsBits >> 24), (byte) (fpsBits >> 16), (byte) (fpsBits >> 8), (byte) fpsBits};
                            VendorTag vendorTag = new VendorTag("com.android.capture.fps", fpsBytes, 23);
                            captureSessionState.add(vendorTag);
                        }
                        CaptureRate captureRate = FrameRateSupport.getCaptureRate(mediaFormat);
                        CaptureRequestBuilder captureRequestBuilder = captureSessionState.builder;
                        // Takes the current id and advances the counter. If a CaptureException
                        // comes later, the id stays consumed, and a vendor tag added above stays
                        // in the state.
                        requestId = captureSessionState.nextId;
                        captureSessionState.nextId = requestId + 1;
                        captureRequestBuilder.getClass();
                        CaptureRequestEntry captureRequestEntry = new CaptureRequestEntry(requestId, captureRate);
                        ArrayList<CaptureRequestEntry> requestEntries = captureRequestBuilder.entries;
                        requestEntries.add(captureRequestEntry);
                        // The builder's list is re-sorted after every insert, so its entries
                        // follow RequestComparator(0) rather than arrival order.
                        Collections.sort(requestEntries, new RequestComparator(0));
                        captureSessionState.requests.add(captureRequestEntry);
                    } catch (Exception e) {
                        // the calls above throw CaptureException without declaring it
                        if (!(e instanceof CaptureException)) {
                            throw e;
                        }
                        DebugLog.logException((CaptureException) e);
                        return null;
                    }
                    // Returns the id boxed as an Integer, while the failure path returns null, so
                    // callers must handle both.
                    return requestId;
                }
                case 6: {
                    Object checker = this.receiver;
                    Iterable streamCases = (Iterable) obj;
                    CapabilityKey capabilityKey = CapabilityKeys.STREAM_USE_CASES;
                    CameraCharacteristicsWrapper cameraCharacteristics = ((CapabilityChecker) checker).characteristics;
                    cameraCharacteristics.getClass();
                    // Below API level 33 the key is not read, and the answer is false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        CameraCharacteristics.Key useCasesKey = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        useCasesKey.getClass();
                        long[] useCases = (long[]) ((Camera2Metadata) cameraCharacteristics).get(useCasesKey);
                        boolean allSupported = false;
                        // A missing or empty array gives false even when no use cases are
                        // requested; with a non-empty array, an empty request gives true.
                        if (useCases != null && useCases.length != 0) {
                            // The supported values go into a set of Long so that each requested id
                            // is a hash lookup.
                            HashSet supportedUseCases = new HashSet();
                            for (long useCase : useCases) {
                                supportedUseCases.add(Long.valueOf(useCase));
                            }
                            Iterator iterator = streamCases.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    // Stops at the first requested use case whose id value is
                                    // absent. For example, with {0, 1, 3} supported, requesting
                                    // {1, 3} gives true and requesting {1, 2} gives false at 2.
                                    if (!supportedUseCases.contains(Long.valueOf(((StreamUseCase) iterator.next()).id.value))) {
                                        break;
                                    }
                                } else {
                                    allSupported = true;
                                    break;
                                }
                            }
                        }
                        return Boolean.valueOf(allSupported);
                    }
                    return Boolean.FALSE;
                }
                case 7: {
                    DrameTorActivity drameTorActivity = (DrameTorActivity) this.receiver;
                    List uris = (List) obj;
                    drameTorActivity.getClass();
                    // Pages gathered by this call are returned to the caller and not added to the
                    // store here, so the limit checks add their count to the store's size
                    // themselves.
                    ArrayList importedPages = new ArrayList();
                    for (Uri uri : (List<Uri>) uris) {
                        int importedCount = importedPages.size();
                        ScanSessionStore scanSessionStore = drameTorActivity.store;
                        String str = "store";
                        // store is re-read and checked before each use; if it was never set,
                        // Intrinsics throws and the throw null after it is not reached.
                        if (scanSessionStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                        int maxPages = drameTorActivity.maxPages;
                        // Checked before each file. If stored pages plus pages imported in this
                        // call already reach maxPages, the whole import fails and the pages
                        // imported so far are not returned.
                        if (scanSessionStore.pages.size() + importedCount >= maxPages) {
                            ErrorLog.illegalState("\u5bfc\u5165\u540e\u8d85\u8fc7 " + maxPages + " \u9875");
                            return null;
                        }
                        ScanSessionStore scanSessionStore2 = drameTorActivity.store;
                        if (scanSessionStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                        // Each URI is first copied in full to a new store file; its type is then
                        // decided from the copy's header bytes, not from the URI.
                        File file = scanSessionStore2.newOriginalFile("input");
                        InputStream input = drameTorActivity.getContentResolver().openInputStream(uri);
                        if (input != null) {
                            try {
                                FileOutputStream output = new FileOutputStream(file);
                                try {
                                    // Copies in 64 KiB chunks while counting bytes. Once the total
                                    // passes 134217728 bytes (128 MiB), the copy stops with
                                    // IllegalArgumentException, which closes both streams and
                                    // propagates out of call().
                                    byte[] buffer = new byte[65536];
                                    long total = 0L;
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        total += (long) read;
                                        if (total > 134217728L) {
                                            throw new IllegalArgumentException("\u5355\u4e2a\u6587\u4ef6\u8d85\u8fc7 128 MB");
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                } catch (Throwable t) {
                                    // On failure, the stream is closed with the failure passed
                                    // along and then rethrown; on success it is closed normally
                                    // after the block. The same pattern guards every resource
                                    // below.
                                    Closeables.closeFinally(output, t);
                                    throw t;
                                }
                                output.close();
                            } catch (Throwable t) {
                                Closeables.closeFinally(input, t);
                                throw t;
                            }
                            input.close();
                            FileInputStream headerInput = new FileInputStream(file);
                            // The array starts zero-filled and a single read may fill fewer than
                            // eight bytes, so a short file is matched with zeros in the places it
                            // lacks.
                            byte[] header = new byte[8];
                            try {
                                headerInput.read(header);
                            } catch (Throwable t) {
                                Closeables.closeFinally(headerInput, t);
                                throw t;
                            }
                            headerInput.close();
                            // first five header bytes, compared against the PDF signature
                            ArrayList prologBytes = new ArrayList(5);
                            int taken = 0;
                            // Stops after five bytes, the length of the signature string, so
                            // prolog holds exactly five bytes.
                            for (int i = 0; i < 8; i++) {
                                prologBytes.add(Byte.valueOf(header[i]));
                                if (++taken == 5) {
                                    break;
                                }
                            }
                            byte[] prolog = new byte[prologBytes.size()];
                            int prologSize = prologBytes.size();
                            for (int i = 0; i < prologSize; i++) {
                                prolog[i] = ((Number) prologBytes.get(i)).byteValue();
                            }
                            // The five bytes are decoded as UTF-8 and must equal the signature
                            // exactly; otherwise the file is tested as an image.
                            if (new String(prolog, java.nio.charset.StandardCharsets.UTF_8).equals("%PDF-")) {
                                try {
                                    ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, 268435456);
                                    try {
                                        PdfRenderer renderer = new PdfRenderer(fd);
                                        try {
                                            // This IllegalArgumentException is not among the
                                            // exception types caught below, so it leaves the
                                            // branch unchanged.
                                            if (renderer.getPageCount() <= 0) {
                                                throw new IllegalArgumentException("PDF \u6ca1\u6709\u9875\u9762");
                                            }
                                            // Unlike the per-file check, this one counts every
                                            // page of the PDF and lets the total reach the limit
                                            // exactly. With maxPages 20, 15 stored and 2 imported,
                                            // a 3-page PDF gives 20 and passes, and a 4-page one
                                            // gives 21 and throws.
                                            int pendingPages = renderer.getPageCount() + importedPages.size();
                                            ScanSessionStore scanSessionStore3 = drameTorActivity.store;
                                            if (scanSessionStore3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                            int pageLimit = drameTorActivity.maxPages;
                                            if (pendingPages + scanSessionStore3.pages.size() > pageLimit) {
                                                String string = ("PDF \u9875\u9762\u603b\u6570\u8d85\u8fc7 " + pageLimit).toString();
                                                throw new IllegalArgumentException(string);
                                            }
                                            int count = renderer.getPageCount();
                                            for (int pageIndex = 0; pageIndex < count; pageIndex++) {
                                                PdfRenderer.Page page = renderer.openPage(pageIndex);
                                                try {
                                                    // scale the page so the bitmap stays within a pixel budget derived from the heap size
                                                    float fMin = Math.min(4.1666665f, (float) Math.sqrt((float) MathUtils.clamp(Runtime.getRuntime().maxMemory() / 40, 1000000L, 12000000L) / ((long) page.getWidth() * page.getHeight())));
                                                    // Sides are truncated and held to at least 1, since
                                                    // a very large page can give a scale that would
                                                    // round a side to 0.
                                                    int width = Math.max(1, (int) (page.getWidth() * fMin));
                                                    int height = Math.max(1, (int) (page.getHeight() * fMin));
                                                    // At four bytes per ARGB_8888 pixel, a bitmap at the
                                                    // budget takes about a tenth of maxMemory, unless
                                                    // the lower clamp raised the budget.
                                                    Bitmap pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                                    pageBitmap.getClass();
                                                    // -1 has all bits set, which is opaque white as an
                                                    // ARGB color, so areas the page leaves transparent
                                                    // come out white.
                                                    pageBitmap.eraseColor(-1);
                                                    page.render(pageBitmap, null, null, 1);
                                                    ScanSessionStore scanSessionStore4 = drameTorActivity.store;
                                                    if (scanSessionStore4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                        throw null;
                                                    }
                                                    File pageFile = scanSessionStore4.newOriginalFile("png");
                                                    FileOutputStream pageOutput = new FileOutputStream(pageFile);
                                                    try {
                                                        // The quality value has no effect on PNG output. A
                                                        // false result throws IllegalStateException, which
                                                        // the handler below turns into
                                                        // IllegalArgumentException.
                                                        if (!pageBitmap.compress(Bitmap.CompressFormat.PNG, 100, pageOutput)) {
                                                            throw new IllegalStateException("Check failed.".toString());
                                                        }
                                                    } catch (Throwable t) {
                                                        Closeables.closeFinally(pageOutput, t);
                                                        throw t;
                                                    }
                                                    pageOutput.close();
                                                    // The bitmap is recycled after its PNG stream is
                                                    // closed, and each rendered page becomes one scan
                                                    // page, so one PDF can add many pages.
                                                    pageBitmap.recycle();
                                                    importedPages.add(DrameTorActivity.pageFromFile(pageFile));
                                                } catch (Throwable t) {
                                                    Closeables.closeFinally(page, t);
                                                    throw t;
                                                }
                                                // Each page is closed before the next is opened,
                                                // since PdfRenderer allows only one open page at a
                                                // time.
                                                Closeables.closeFinally(page, null);
                                            }
                                        } catch (Throwable t) {
                                            Closeables.closeFinally(renderer, t);
                                            throw t;
                                        }
                                        // The renderer is closed before its descriptor, the
                                        // reverse of the order they were opened.
                                        Closeables.closeFinally(renderer, null);
                                    } catch (Throwable t) {
                                        Closeables.closeFinally(fd, t);
                                        throw t;
                                    }
                                    Closeables.closeFinally(fd, null);
                                } catch (SecurityException e) {
                                    // A SecurityException from opening or rendering is rethrown as
                                    // IllegalArgumentException, with the original kept as its
                                    // cause.
                                    throw new IllegalArgumentException("\u52a0\u5bc6 PDF \u65e0\u6cd5\u5bfc\u5165\uff0c\u8bf7\u5148\u89e3\u5bc6", e);
                                } catch (IllegalStateException | java.io.IOException e) {
                                    // PdfRenderer reports a file it cannot parse as IOException
                                    throw new IllegalArgumentException("PDF \u65e0\u6cd5\u89e3\u6790\u6216\u53d7\u5230\u5bc6\u7801\u4fdd\u62a4", e);
                                }
                            } else {
                                // JPEG (FF D8) or PNG (89 'P' 'N') signature
                                int b0 = header[0] & 255;
                                // Masking with 255 reads a byte as unsigned, so 0xFF and 0x89
                                // compare as 255 and 137; the tests against 80 and 78 need no mask
                                // because those values are below 128.
                                if ((b0 == 255 && (header[1] & 255) == 216) || (b0 == 137 && header[1] == 80 && header[2] == 78)) {
                                    File acceptedFile = file;
                                    // An accepted image is used as it is: the copied file itself
                                    // becomes the page, with no re-encoding.
                                    importedPages.add(DrameTorActivity.pageFromFile(acceptedFile));
                                } else {
                                    // Any other file type fails the whole import,
                                    // discarding the pages already imported in this call.
                                    app.debug.DebugLog.failArgument("\u4ec5\u652f\u6301 JPG\u3001PNG \u6216 PDF");
                                    return null;
                                }
                            }
                        } else {
                            // A null stream from the resolver also fails the whole import.
                            ErrorLog.nullPointer("\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u6587\u4ef6");
                            return null;
                        }
                    }
                    // Reached only when every URI was imported; an empty URI list gives an empty
                    // result.
                    return importedPages;
                }
                default: {
                    File imageFile = (File) this.receiver;
                    DrameTorActivity activity = (DrameTorActivity) obj;
                    String path = imageFile.getPath();
                    path.getClass();
                    // Detection runs on the bitmap returned by BitmapLoader.decodeSampled, not on
                    // the file's bytes directly.
                    Bitmap bitmapDecodeSampled = BitmapLoader.decodeSampled(1200, path);
                    float[] detected;
                    try {
                        OssNative ossNative = OssNative.INSTANCE;
                        Mat mat = new Mat();
                        try {
                            // bitmapToMat copies the pixels into the Mat, so the nested finally
                            // blocks release the Mat and then recycle the bitmap whether or not
                            // detection throws.
                            Utils.bitmapToMat(bitmapDecodeSampled, mat);
                            detected = ossNative.detect(mat.nativeObj);
                        } finally {
                            mat.release();
                        }
                    } finally {
                        bitmapDecodeSampled.recycle();
                    }
                    // A pending upload id on the activity is reused; otherwise a new random UUID
                    // is made for this page.
                    String uuid = activity.pendingUploadId;
                    if (uuid == null) {
                        uuid = UUID.randomUUID().toString();
                        uuid.getClass();
                    }
                    String path2 = imageFile.getPath();
                    path2.getClass();
                    // When detection returns null, the page gets the corners from
                    // CropGeometry.unitSquareCorners, and the fourth argument is true only when
                    // detection returned points.
                    float[] points = detected == null ? CropGeometry.unitSquareCorners() : detected;
                    return new ScanPage(uuid, path2, points, detected != null, 24);
                }
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is not reached; writing it lets the
            // compiler treat the catch as ending the method without a return value.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable itself is thrown.
        throw (T) thrown;
    }
}
