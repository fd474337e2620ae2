package app.camerax.pigeon;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements z7.d_2 {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    /**
     * Each descriptor pairs a field name with its tag: logEventKey 1, eventCount 2,
     * inferenceDurationStats 3.
     */
    public static final z7.c_2 logEventKeyDescriptor;
    public static final z7.c_2 eventCountDescriptor;
    public static final z7.c_2 inferenceDurationStatsDescriptor;

    static {
        HashMap logEventKeyProperties = w6.g_2.b(CameraIdFlow.class, new FieldTag(1));
        logEventKeyDescriptor = new z7.c_2("logEventKey", w6.g_2.c(logEventKeyProperties));

        HashMap eventCountProperties = w6.g_2.b(CameraIdFlow.class, new FieldTag(2));
        eventCountDescriptor = new z7.c_2("eventCount", w6.g_2.c(eventCountProperties));

        HashMap durationStatsProperties = w6.g_2.b(CameraIdFlow.class, new FieldTag(3));
        inferenceDurationStatsDescriptor = new z7.c_2("inferenceDurationStats", w6.g_2.c(durationStatsProperties));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // value must be an InferenceStats and context a z7.e_2, or the casts throw
        // ClassCastException. Fields are written in tag order.
        InferenceStats stats = (InferenceStats) value;
        z7.e_2 encoder = (z7.e_2) context;
        encoder.d(logEventKeyDescriptor, stats.a);
        encoder.d(eventCountDescriptor, stats.b);
        encoder.d(inferenceDurationStatsDescriptor, stats.c);
    }
}
