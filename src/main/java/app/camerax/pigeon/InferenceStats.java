package app.camerax.pigeon;

/** One inference log entry: its event key, how many events, and their duration stats. */
public final class InferenceStats {
    public final Object logEventKey;
    public final Integer eventCount;
    public final Object inferenceDurationStats;

    public InferenceStats(Object logEventKey, Integer eventCount, Object inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
