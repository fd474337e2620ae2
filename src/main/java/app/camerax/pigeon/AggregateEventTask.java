/*
 * Appends this task's timestamp to the list kept under its key in the tracker's bucket for the
 * aggregated on-device text detection event. It then asks the tracker whether that event may be
 * reported at the current elapsed-realtime clock. When it may, the current time goes into the
 * tracker's reportTimes map, and a NotifyTask built from the tracker and callback is queued on the
 * background executor. Buckets live in the tracker's shared buckets map, so every run for this
 * event adds to the same per-key lists.
 */
package app.camerax.pigeon;

import android.os.SystemClock;

import app.debug.DebugLog;
import app.executors.BackgroundExecutor;
import app.reporting.NotifyTask;
import app.tasks.Callback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Records a timestamp for a key under the aggregated text detection event and, when the tracker
 * allows it, schedules a report on the background executor.
 */
public final class AggregateEventTask implements Runnable {
	public final EventTracker tracker;
	public final EventKey key;
	public final long timestamp;

	@Override
	public final void run() {
		EventType eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
		HashMap eventBuckets = this.tracker.buckets;

		if (!eventBuckets.containsKey(eventType)) {
			OrderedMap events = new OrderedMap();
			ArrayListMultimap value = new ArrayListMultimap();
			if (!events.isEmpty()) {
				DebugLog.unreachable();
				throw null;
			}
			value.map = events;
			eventBuckets.put(eventType, value);
		}

		ArrayListMultimap bucket = (ArrayListMultimap) eventBuckets.get(eventType);
		Long timestamp = this.timestamp;

		Map bucketEvents = bucket.map;

		EventKey key = this.key;

		Collection<Long> bucketKeyEvents = (Collection<Long>) bucketEvents.get(key);

		// A key's first timestamp starts a new three-slot list; later timestamps for the same key
		// are appended to the stored list.
		if (bucketKeyEvents == null) {
			ArrayList<Long> list = new ArrayList<>(3);
			if (!list.add(timestamp)) {
				androidx.fragment.app.ThrowHelpers.illegalState("New Collection violated the Collection spec");
				return;
			}

			bucketEvents.put(key, list);
		} else {
			bucketKeyEvents.add(timestamp);
		}


		long currentTimestamp = SystemClock.elapsedRealtime();

		//检查是否可以报告事件了
		if (!this.tracker.shouldReport(eventType, currentTimestamp))
			return;

		tracker.reportTimes.put(eventType, currentTimestamp);

		NotifyTask task = new NotifyTask(this.tracker, this.callback);
		BackgroundExecutor.INSTANCE.execute(task);
	}

	public final Callback callback;

	public AggregateEventTask(EventTracker tracker, EventKey key, long timestamp, Callback callback) {
		this.tracker = tracker;
		this.key = key;
		this.timestamp = timestamp;
		this.callback = callback;
	}
}
