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

import wa.l1_2;

import z.f2_2;
import z.f3_2;

/**
 * Single-argument callback whose behaviour is selected by {@code kind} and applied to {@code target}.
 */
public final class CallbackAdapter implements la.l_2 {
    /**
     * Selects the branch in f; any value outside 0..17 takes the default branch, which treats
     * target as a list of DeferrableSurface.
     */
    public final int kind;
    public final Object target;

    /**
     * target must match the type the chosen kind casts it to, or f throws ClassCastException on
     * first use.
     */
    public CallbackAdapter(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        return f(obj);
    }

    @Override
    public final Object f(Object obj) {
        // Side-effect branches return the shared x9.l_2.a instance; only kinds 6, 8, 14, 15 and 17
        // return a computed value.
        x9.l_2 unit;
        switch (this.kind) {
            case 0:
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                // True pauses the backend directly and leaves the playing flag as is; false goes
                // through pausePlayback, which clears playing and pauses only a prepared backend.
                if (((Boolean) obj).booleanValue()) {
                    VideoEncoderSession videoEncoderSession = audioPlayer.playerBackend;
                    if (videoEncoderSession != null) {
                        videoEncoderSession.pause();
                    }
                } else {
                    audioPlayer.pausePlayback();
                }
                unit = x9.l_2.a;
                return unit;
            case 1:
                l1_2 deferred = (wa.q_2) this.target;
                unit = x9.l_2.a;
                deferred.P(unit);
                return unit;
            case 2:
                CameraGraphState graphState = (CameraGraphState) this.target;
                unit = x9.l_2.a;
                graphState.closed.P(unit);
                return unit;
            case 3:
                GraphRequestProcessor requestProcessor = (GraphRequestProcessor) this.target;
                // The getClass() call makes a null update fail here with NullPointerException
                // before any event is queued.
                d0.d_2 update = (d0.d_2) obj;
                update.getClass();
                v4.b channels = requestProcessor.requestQueue;
                GraphUpdateEvent event = new GraphUpdateEvent(update);
                ((ya.h_2) channels.e).i(event);
                unit = x9.l_2.a;
                return unit;
            case 4:
                ((y9.g_2) ((a1.l_2) this.target).e).addLast(obj);
                unit = x9.l_2.a;
                return unit;
            case 5:
                ((y9.g_2) ((v4.b) this.target).f).addLast(obj);
                unit = x9.l_2.a;
                return unit;
            case 6:
                x_2 owner = (x_2) this.target;
                return owner.m;
            case 7:
                fb.c_2 lock = (fb.c_2) this.target;
                lock.d(null);
                unit = x9.l_2.a;
                return unit;
            case 8:
                boolean matches;
                Map map = (Map) this.target;
                CaptureResultMetadata metadata = (CaptureResultMetadata) obj;
                metadata.getClass();
                // Returns true only if every key's list passes y9.k.m against the metadata value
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
                    if (!y9.k.m(list, metadata.values.get(key))) {
                        matches = false;
                        break;
                    }
                }
                return Boolean.valueOf(matches);
            case 9:
                MethodResult methodResultHandler = (MethodResult) this.target;
                m8.f_2 text = (m8.f_2) obj;
                // Builds a nested map: text, then blocks, each holding lines, each holding
                // elements, each holding symbols.
                Pair pair = new Pair("text", text.b);
                Iterable<m8.e_2> iterable = (Iterable) Collections.unmodifiableList(text.a);
                ArrayList arrayList = new ArrayList(y9.m_2.h(iterable, 10));
                for (m8.e_2 block : iterable) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    s8.b.a(linkedHashMap, block.a(), block.b, block.c, block.d, null, null);
                    Iterable iterable2;
                    // Only the child collection reference is read under the object's monitor;
                    // iteration happens after the lock is released.
                    synchronized (block) {
                        iterable2 = block.e;
                    }
                    ArrayList arrayList2 = new ArrayList(y9.m_2.h(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        m8.b line = (m8.b) it2.next();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        s8.b.a(linkedHashMap2, line.a(), line.b, line.c, line.d, line.f, line.g);
                        Iterable iterable3;
                        synchronized (line) {
                            iterable3 = line.e;
                        }
                        ArrayList arrayList3 = new ArrayList(y9.m_2.h(iterable3, 10));
                        Iterator it3 = iterable3.iterator();
                        while (it3.hasNext()) {
                            m8.a_2 element = (m8.a_2) it3.next();
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            s8.b.a(linkedHashMap3, element.a(), element.b, element.c, element.d, element.f, element.g);
                            Iterable symbols;
                            synchronized (element) {
                                symbols = element.e;
                            }
                            ArrayList arrayList4 = new ArrayList(y9.m_2.h(symbols, 10));
                            Iterator it4 = symbols.iterator();
                            while (it4.hasNext()) {
                                m8.c_2 symbol = (m8.c_2) it4.next();
                                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                                s8.b.a(linkedHashMap4, symbol.a(), symbol.b, symbol.c, symbol.d, symbol.e, symbol.f);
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
                methodResultHandler.success(MapUtil.mapOf(new Pair[]{pair, new Pair("blocks", arrayList)}));
                unit = x9.l_2.a;
                return unit;
            case 10:
                la.l_2 boolResult = (la.l_2) this.target;
                Object value = ((Result) obj).value;
                boolResult.f(new CallResult(value));
                unit = x9.l_2.a;
                return unit;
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
                x9.l_2 unit2 = x9.l_2.a;
                return unit2;
            case 12:
                Dialog dialogInterface = (Dialog) this.target;
                int defaultFlag = DrameTorActivity.DEFAULT_FLAG;
                dialogInterface.dismiss();
                unit = x9.l_2.a;
                return unit;
            case 13:
                PhotoPickerView photoPickerView = (PhotoPickerView) this.target;
                // obj is a step added to the index, e.g. index 3 with step -1 gives 2; the cached
                // id and bitmap are cleared so bindSlots does not reuse the previous image.
                photoPickerView.currentIndex += ((Integer) obj).intValue();
                photoPickerView.currentId = null;
                photoPickerView.currentBitmap = null;
                TextView errorView = photoPickerView.errorView;
                if (errorView != null) {
                    errorView.setText("双指或双击放大 · 左右滑动切换");
                }
                photoPickerView.bindSlots();
                return x9.l_2.a;
            case 14:
                try {
                    Context context = (Context) this.target;
                    String str = (String) obj;
                    // Reads assets/oss_scanner_licenses/<name>; a name "a.txt" returns "=== a.txt
                    // ===\n" followed by the file text.
                    InputStream open = context.getAssets().open("oss_scanner_licenses/" + str);
                    open.getClass();
                    Charset charset = StandardCharsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String licenseText;
                    try {
                        licenseText = ReaderText.readFully(bufferedReader);
                    } catch (Throwable th2) {
                        // On a read failure the reader and the original throwable go to w6_2.a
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
                    // Checked exceptions such as IOException from open() propagate unchanged,
                    // without wrapping.
                    throw sneakyThrow(th3);
                }
            case 15:
                y9.c_2 collection = (y9.c_2) this.target;
                // Prevents endless recursion when a collection contains itself.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 16:
                f2_2 torchController = (f2_2) this.target;
                torchController.j = null;
                unit = x9.l_2.a;
                return unit;
            case 17:
                f3_2 cameraUseCaseAdapter = (f3_2) this.target;
                c0.CameraGraphConfig config = (c0.CameraGraphConfig) obj;
                config.getClass();
                y_2 cameraStateHolder = cameraUseCaseAdapter.a;
                g0.b graph;
                // Creation happens under the holder's lock; once d is set every call throws
                // IllegalStateException.
                synchronized (cameraStateHolder.c) {
                    if (cameraStateHolder.d) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object cameraInfoSource = c0.o_2.b;
                    va.b counter = c0.o_2.b;
                    counter.getClass();
                    // Each graph gets a fresh name, e.g. counter at 4 gives "CameraGraph-5".
                    graph = cameraStateHolder.c(config, new c0.o_2("CameraGraph-" + va.b.b.incrementAndGet(counter)));
                }
                return graph;
            default:
                List surfaces = (List) this.target;
                for (DeferrableSurface surface : (List<DeferrableSurface>) surfaces) {
                    surface.b();
                }
                unit = x9.l_2.a;
                return unit;
        }
    }

    /**
     * obj2 is ignored; this behaves like the two-argument constructor.
     */
    public CallbackAdapter(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast is erased, so the original throwable leaves as-is; the return type only lets
        // callers write throw.
        throw (T) th;
    }
}
