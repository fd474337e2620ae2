package app.camerax.pigeon;

import java.util.HashMap;

/**
 * Aggregated events per event type, and when each type was last reported. A type's first event
 * starts its window; a report is due once the window has run REPORT_INTERVAL_MS.
 */
public final class EventTracker {
    public static final long REPORT_INTERVAL_MS = 30_000L;
    public final HashMap buckets = new HashMap();
    public final HashMap<EventType, Long> reportTimes = new HashMap<>();

    public synchronized boolean shouldReport(EventType type, long now) {
        Long last = reportTimes.get(type);
        if (last == null) {
            reportTimes.put(type, now);
            return false;
        }
        return now - last >= REPORT_INTERVAL_MS;
    }
}
