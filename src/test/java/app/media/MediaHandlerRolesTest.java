/*
 * Tests MediaHandler in three roles chosen by its constructor. It serves as the shared RPC handler
 * that SharedInstanceProvider's factory creates, as a motion-event tracker built with 11, and as a
 * lookup over two platform-view controllers. The static singletons are cleared first so the
 * factory is built anew.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import android.view.View;

import app.camerax.pigeon.CameraInfoProvider;
import app.codec.SharedInstanceProvider;
import app.provider.ProviderFactory;
import app.request.RequestOptions;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;

import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsController2;

import java.util.PriorityQueue;

import keyboard.MotionEventId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaHandlerRolesTest {

    @Test
    public void paymentSdkSharesOneRpcHandlerAndHasNoDeviceInfo() {
        // Both statics are cleared so the first real getInstance call builds them. A null context
        // answers null and builds nothing.
        ProviderFactory.instance = null;
        MediaHandler.instance = null;
        assertNull(SharedInstanceProvider.getInstance(null, "https://gw.one"));
        assertNull(MediaHandler.instance);
        Context context = RuntimeEnvironment.getApplication();
        ProviderFactory shared = SharedInstanceProvider.getInstance(context, "https://gw.one");
        // Once built, the factory is reused whatever gateway is passed, so the second call returns
        // the same object.
        assertSame(shared, SharedInstanceProvider.getInstance(context, "https://gw.two"));
        MediaHandler rpc = ProviderFactory.mediaHandler;
        assertTrue(rpc.primary instanceof BugTrackMessageService);
        // The secondary service prints as its class name, an @ and the gateway given to the first
        // call, not the second.
        assertEquals(DataReportService.class.getName() + "@https://gw.one", rpc.secondary.toString());

        // The cached device info is off by config; the stand-in device has none to load.
        assertEquals("", CameraInfoProvider.getCachedInfo(new RequestOptions(), context));
        assertNull(CameraInfoProvider.getInfo(new RequestOptions(), context));
    }

    @Test
    public void popDropsOlderMotionEventsAndKeepsNewer() {
        // With 11, primary holds motion events by id and secondary is a priority queue of ids,
        // smallest first.
        MediaHandler tracker = new MediaHandler(11);
        LongSparseArray<MotionEvent> events = (LongSparseArray<MotionEvent>) tracker.primary;
        for (long id : new long[] {3, 5, 7}) {
            events.put(id, MotionEvent.obtain(0, id, MotionEvent.ACTION_MOVE, 0, 0, 0));
            ((PriorityQueue<Long>) tracker.secondary).add(id);
        }
        // Popping 5 also drops the older id 3 from the queue and the array, so popping 3
        // afterwards answers null and only 7 is left.
        assertEquals(5, tracker.pop(new MotionEventId(5)).getEventTime());
        assertNull(tracker.pop(new MotionEventId(3)));
        assertEquals(1, events.size());
        assertEquals(7, tracker.pop(new MotionEventId(7)).getEventTime());
    }

    @Test
    public void platformViewsOfController2TakePrecedence() {
        PlatformViewsController first = new PlatformViewsController();
        PlatformViewsController2 second = new PlatformViewsController2();
        View older = new View(RuntimeEnvironment.getApplication());
        View newer = new View(RuntimeEnvironment.getApplication());
        first.views.put(1, older);
        ((PlatformViewsController) second.q.b).views.put(1, newer);
        // Both controllers hold a view under id 1, and the view from the second controller is the
        // one returned.
        MediaHandler views = new MediaHandler(first, second, 0, false);

        assertSame(newer, views.getPlatformViewById(1));
        // The view from the second controller reports no virtual display, and offset leaves its
        // translation at 0.
        assertFalse(views.usesVirtualDisplay(1));
        views.offset(1, 5, 7);
        assertEquals(0f, newer.getTranslationX(), 0f);
        views.dispose(1);
        // dispose removes id 1 from the second controller only, so the lookup falls back to the
        // first controller, whose own map still holds the older view.
        assertSame(older, views.getPlatformViewById(1));
        assertSame(older, first.getPlatformViewById(1));
    }
}
