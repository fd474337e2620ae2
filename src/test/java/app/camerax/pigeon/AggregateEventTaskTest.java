/*
 * Runs two text-detection events through AggregateEventTask, one report interval apart on
 * Robolectric's shadow clock. It expects exactly one callback, carrying a single InferenceStats
 * with a count of two.
 */
package app.camerax.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AggregateEventTaskTest {

    @Test
    public void twoEventsAreBucketedAndReportedOnce() throws Exception {
        EventTracker tracker = new EventTracker();
        List<List> reports = new CopyOnWriteArrayList<>();
        // Lets the test wait up to five seconds for the callback before checking the reports.
        CountDownLatch reported = new CountDownLatch(1);
        app.tasks.Callback callback = stats -> {
            reports.add(stats);
            reported.countDown();
        };

        new AggregateEventTask(tracker, EventKey.TEXT_DETECTION, SystemClock.elapsedRealtime(), callback).run();
        // Advancing the shadow clock by exactly one report interval stamps the second event that
        // far after the first.
        ShadowSystemClock.advanceBy(Duration.ofMillis(EventTracker.REPORT_INTERVAL_MS));
        new AggregateEventTask(tracker, EventKey.TEXT_DETECTION, SystemClock.elapsedRealtime(), callback).run();

        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals(1, reports.size());
        InferenceStats stats = (InferenceStats) reports.get(0).get(0);
        assertEquals(EventKey.TEXT_DETECTION, stats.logEventKey);
        assertEquals(Integer.valueOf(2), stats.eventCount);
        // Both events land in the same stats entry, so the one report holds a single item.
        assertEquals(1, reports.get(0).size());
    }
}
