package app.camerax.pigeon;

/** One inference log entry: its event key, how many events, and their duration stats. */
public final class InferenceStats {
    public final Object a;
    public final Integer b;
    public final Object c;

    public InferenceStats(Object logEventKey, Integer eventCount, Object inferenceDurationStats) {
        this.a = logEventKey;
        this.b = eventCount;
        this.c = inferenceDurationStats;
    }
}
