/*
 * Turns the tracker's aggregated text-detection bucket into one InferenceStats per key, carrying
 * that key's event count, and hands the list to the callback. The bucket is read and cleared in
 * one block synchronized on the tracker, and the callback runs only after that lock is released.
 */
package app.reporting;

import app.camerax.pigeon.ArrayListMultimap;
import app.camerax.pigeon.EventTracker;
import app.camerax.pigeon.EventType;
import app.camerax.pigeon.InferenceStats;
import app.tasks.Callback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Reports the aggregated events as one InferenceStats per key, then empties the bucket. */
public final class NotifyTask implements Runnable {
    public final EventTracker tracker;
    public final Callback callback;

    public NotifyTask(EventTracker tracker, Callback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<InferenceStats> stats = new ArrayList<>();
        synchronized (tracker) {
            ArrayListMultimap bucket =
                    (ArrayListMultimap) tracker.buckets.get(EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION);
            // With no bucket for this event type the callback is not called at all, not even with
            // an empty list.
            if (bucket == null) {
                return;
            }
            for (Object entry : bucket.map.entrySet()) {
                Map.Entry keyEvents = (Map.Entry) entry;
                stats.add(new InferenceStats(keyEvents.getKey(),
                        ((Collection) keyEvents.getValue()).size(), null));
            }
            bucket.map.clear();
        }
        callback.onReport(stats);
    }
}
