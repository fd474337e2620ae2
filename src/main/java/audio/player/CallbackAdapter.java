/*
 * Bundles many unrelated one-argument callbacks into one Function1 type: the constructor stores a
 * target and a kind, and invoke forwards to f. f casts target, and often the argument, to the type
 * its kind expects before acting on it. Kind 0 is the focus-change callback AudioPlayer hands to
 * FocusHelper. The other kinds pass Unit to deferred values, queue camera graph updates, match
 * capture metadata, serialize recognized text, read license text from assets and create camera
 * graphs. A target or argument of the wrong type for its kind fails with ClassCastException at the
 * cast.
 */
package audio.player;

import android.app.Dialog;
import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.widget.TextView;

import app.drametor.ui.PhotoPickerView;

import c0.y_2;

import com.peldario.app.drametor.DrameTorActivity;

import app.scan.core.GraphRequestProcessor;
import app.scan.core.GraphUpdateEvent;
import app.scan.core.CameraGraphState;
import app.scan.core.CaptureResultMetadata;

import j0.x_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import p0.DeferrableSurface;

import app.channel.CallResult;

import app.codec.Closeables;
import app.codec.ReaderText;
import app.util.Pair;
import app.util.Result;

import channel.MethodResult;

import collections.MapUtil;

import wa.CompletableValue;

import z.TorchControl;
import z.f3_2;

/**
 * Single-argument callback whose behaviour is selected by {@code kind} and applied to {@code target}.
 */
public final class CallbackAdapter implements functions.Function1 {
    /**
     * Selects the branch in f; any value outside 0..17 takes the default branch, which treats
     * target as a list of DeferrableSurface.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its type depends on kind and is checked only by the cast
     * in f.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Delegates to f, so the adapter behaves the same whichever of the two names is called.
     */
    public final Object invoke(Object obj) {
        return f(obj);
    }

    @Override
    public final Object f(Object obj) {
        // Side-effect branches return the shared kotlin.Unit instance; only kinds 6, 8, 14, 15 and 17
        // return a computed value.
        kotlin.Unit unit;
        switch (this.kind) {
            // Focus callback for AudioPlayer: true pauses only the backend and leaves playing and
            // prepared unchanged. false goes through pausePlayback, which clears playing and
            // pauses only a prepared backend.
            case 0:
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                if (((Boolean) obj).booleanValue()) {
                    VideoEncoderSession videoEncoderSession = audioPlayer.playerBackend;
                    if (videoEncoderSession != null) {
                        videoEncoderSession.pause();
                    }
                } else {
                    audioPlayer.pausePlayback();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Hands Unit to the deferred target's P method; obj is ignored.
            case 1:
                CompletableValue deferred = (wa.CompletableDeferred) this.target;
                unit = kotlin.Unit.INSTANCE;
                deferred.P(unit);
                return unit;
            // Hands Unit to P on the target's closed value; obj is ignored.
            case 2:
                CameraGraphState graphState = (CameraGraphState) this.target;
                unit = kotlin.Unit.INSTANCE;
                graphState.closed.P(unit);
                return unit;
            // Wraps the update in a GraphUpdateEvent and offers it with trySend to the channel
            // held in the processor's request queue; the result of trySend is not checked.
            case 3:
                GraphRequestProcessor requestProcessor = (GraphRequestProcessor) this.target;
                d0.d_2 update = (d0.d_2) obj;
                update.getClass();
                v4.b channels = requestProcessor.requestQueue;
                GraphUpdateEvent event = new GraphUpdateEvent(update);
                ((ya.SendChannel) channels.e).trySend(event);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Appends obj at the end of the deque held by the target.
            case 4:
                ((collections.ObjectDeque) ((a1.l_2) this.target).e).addLast(obj);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            case 5:
                ((collections.ObjectDeque) ((v4.b) this.target).f).addLast(obj);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Returns the target's m field unchanged; obj is ignored.
            case 6:
                x_2 owner = (x_2) this.target;
                return owner.m;
            case 7:
                fb.Mutex lock = (fb.Mutex) this.target;
                lock.d(null);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            case 8:
                boolean matches;
                Map map = (Map) this.target;
                // The cast limits this predicate to CaptureResultMetadata, and getClass() rejects
                // a null argument with NullPointerException.
                CaptureResultMetadata metadata = (CaptureResultMetadata) obj;
                metadata.getClass();
                // Returns true only if every key's list passes collections.IterableOps.contains against the metadata value
                // for that key; an empty map yields true, and the first failing key stops the
                // scan.
                Iterator it = map.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        matches = true;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    metadata.getClass();
                    key.getClass();
                    if (!collections.IterableOps.contains(list, metadata.values.get(key))) {
                        matches = false;
                        break;
                    }
                }
                return Boolean.valueOf(matches);
            // Converts recognized text into nested maps for the method result. The top level holds
            // text and blocks; each block holds lines, each line holds elements, and each element
            // holds symbols. TextItemWriter fills in text, box, corners and language, and below
            // block level also confidence and angle.
            case 9:
                MethodResult methodResultHandler = (MethodResult) this.target;
                textrecognition.RecognizedText text = (textrecognition.RecognizedText) obj;
                Pair pair = new Pair("text", text.text);
                Iterable<textrecognition.TextBlock> iterable = (Iterable) Collections.unmodifiableList(text.blocks);
                ArrayList arrayList = new ArrayList(collections.CollectionSizes.sizeOrDefault(iterable, 10));
                for (textrecognition.TextBlock block : iterable) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    textrecognition.TextItemWriter.write(linkedHashMap, block.getText(), block.boundingBox, block.cornerPoints, block.language, null, null);
                    Iterable iterable2;
                    // Each children list is read under the item's own lock and then iterated
                    // outside it.
                    synchronized (block) {
                        iterable2 = block.children;
                    }
                    ArrayList arrayList2 = new ArrayList(collections.CollectionSizes.sizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        textrecognition.TextLine line = (textrecognition.TextLine) it2.next();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        textrecognition.TextItemWriter.write(linkedHashMap2, line.getText(), line.boundingBox, line.cornerPoints, line.language, line.confidence, line.angle);
                        Iterable iterable3;
                        synchronized (line) {
                            iterable3 = line.children;
                        }
                        ArrayList arrayList3 = new ArrayList(collections.CollectionSizes.sizeOrDefault(iterable3, 10));
                        Iterator it3 = iterable3.iterator();
                        while (it3.hasNext()) {
                            textrecognition.TextElement element = (textrecognition.TextElement) it3.next();
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            textrecognition.TextItemWriter.write(linkedHashMap3, element.getText(), element.boundingBox, element.cornerPoints, element.language, element.confidence, element.angle);
                            Iterable symbols;
                            synchronized (element) {
                                symbols = element.children;
                            }
                            ArrayList arrayList4 = new ArrayList(collections.CollectionSizes.sizeOrDefault(symbols, 10));
                            Iterator it4 = symbols.iterator();
                            while (it4.hasNext()) {
                                textrecognition.TextSymbol symbol = (textrecognition.TextSymbol) it4.next();
                                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                                textrecognition.TextItemWriter.write(linkedHashMap4, symbol.getText(), symbol.boundingBox, symbol.cornerPoints, symbol.language, symbol.confidence, symbol.angle);
                                arrayList4.add(linkedHashMap4);
                            }
                            linkedHashMap3.put("symbols", arrayList4);
                            arrayList3.add(linkedHashMap3);
                        }
                        linkedHashMap2.put("elements", arrayList3);
                        arrayList2.add(linkedHashMap2);
                    }
                    linkedHashMap.put("lines", arrayList2);
                    arrayList.add(linkedHashMap);
                }
                // Replies once, after the whole tree is built; an exception while building
                // propagates, and then no reply is sent.
                methodResultHandler.success(MapUtil.mapOf(new Pair[]{pair, new Pair("blocks", arrayList)}));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Wraps the value held in the Result as a CallResult and passes it to the target
            // callback; the Result is not checked for failure here.
            case 10:
                functions.Function1 boolResult = (functions.Function1) this.target;
                Object value = ((Result) obj).value;
                boolResult.f(new CallResult(value));
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Routes a throwable to the target: a CancellationException calls c(), any other
            // throwable calls d(th), and null calls b(null).
            case 11:
                x1.Completer completableSignal = (x1.Completer) this.target;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completableSignal.c();
                    } else {
                        completableSignal.d(th);
                    }
                } else {
                    completableSignal.b(null);
                }
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
            // Dismisses the target dialog; obj is ignored.
            case 12:
                Dialog dialogInterface = (Dialog) this.target;
                int defaultFlag = DrameTorActivity.DEFAULT_FLAG;
                dialogInterface.dismiss();
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Moves the picker by obj steps, e.g. currentIndex 3 with obj -1 gives 2. It then
            // drops the current id and bitmap, resets the hint text and rebinds the slots.
            case 13:
                PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                photoPickerView.currentIndex += ((Integer) obj).intValue();
                photoPickerView.currentId = null;
                photoPickerView.currentBitmap = null;
                TextView errorView = photoPickerView.errorView;
                if (errorView != null) {
                    errorView.setText("双指或双击放大 · 左右滑动切换");
                }
                photoPickerView.bindSlots();
                return kotlin.Unit.INSTANCE;
            // Reads the asset named by obj under oss_scanner_licenses/ as UTF-8 and returns it
            // under a header. E.g. obj a.txt gives === a.txt === followed by a newline and the
            // file text.
            case 14:
                try {
                    Context context = (Context) this.target;
                    String str = (String) obj;
                    InputStream open = context.getAssets().open("oss_scanner_licenses/" + str);
                    open.getClass();
                    Charset charset = StandardCharsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String licenseText;
                    try {
                        licenseText = ReaderText.readFully(bufferedReader);
                    } catch (Throwable th2) {
                        // On a read failure the reader and the original throwable go to Closeables.closeFinally
                        // before it propagates; close() below runs only on success.
                        try {
                            throw th2;
                        } finally {
                            Closeables.closeFinally(bufferedReader, th2);
                        }
                    }
                    bufferedReader.close();
                    return new StringBuilder("=== ").append(str).append(" ===\n").append(licenseText).toString();
                } catch (Throwable th3) {
                    throw sneakyThrow(th3);
                }
            // Element formatter for a collection's text form: an element that is the collection
            // itself prints as (this Collection), which keeps a self-containing collection from
            // recursing forever.
            case 15:
                collections.ReadOnlyCollection collection = (collections.ReadOnlyCollection) this.target;
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            // Sets the torch controller's j field to null; obj is ignored.
            case 16:
                TorchControl torchController = (TorchControl) this.target;
                torchController.j = null;
                unit = kotlin.Unit.INSTANCE;
                return unit;
            // Inside a block synchronized on the holder's c field, throws IllegalStateException
            // when its d flag is true. Otherwise it builds the graph with an id of CameraGraph-
            // plus the incremented counter value, e.g. a counter at 4 gives CameraGraph-5.
            case 17:
                f3_2 cameraUseCaseAdapter = (f3_2) this.target;
                c0.CameraGraphConfig config = (c0.CameraGraphConfig) obj;
                config.getClass();
                y_2 cameraStateHolder = cameraUseCaseAdapter.a;
                g0.b graph;
                synchronized (cameraStateHolder.c) {
                    if (cameraStateHolder.d) {
                        throw new IllegalStateException("Check failed.");
                    }
                    atomics.AtomicCounter counter = c0.CameraGraphId.b;
                    counter.getClass();
                    graph = cameraStateHolder.c(config, new c0.CameraGraphId("CameraGraph-" + atomics.AtomicCounter.updater.incrementAndGet(counter)));
                }
                return graph;
            // Calls b() on each surface in list order; an empty list does nothing and obj is
            // ignored.
            default:
                List surfaces = (List) this.target;
                for (DeferrableSurface surface : (List<DeferrableSurface>) surfaces) {
                    surface.b();
                }
                unit = kotlin.Unit.INSTANCE;
                return unit;
        }
    }

    public CallbackAdapter(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown as it is whatever its type; the declared return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) th;
    }
}
