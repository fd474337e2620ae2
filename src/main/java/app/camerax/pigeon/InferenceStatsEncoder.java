/*
 * Encodes an InferenceStats as three numbered fields, logEventKey, eventCount and
 * inferenceDurationStats, into an ObjectEncoderContext through one shared instance.
 */
package app.camerax.pigeon;

import app.codec.ConfigBuilder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.Sink;

import java.io.IOException;

public final class InferenceStatsEncoder implements Sink {
    /**
     * The class has no instance fields, so this single instance can be reused for every encode
     * call.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Descriptors are built once at class load, each pairing a field name with its number, and
        // encode passes these exact objects for every value.
        logEventKeyDescriptor = ConfigBuilder.descriptor("logEventKey", 1);
        eventCountDescriptor = ConfigBuilder.descriptor("eventCount", 2);
        inferenceDurationStatsDescriptor = ConfigBuilder.descriptor("inferenceDurationStats", 3);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an InferenceStats and context a ObjectEncoderContext, or the casts throw
        // ClassCastException. Fields are written in tag order.
        InferenceStats stats = (InferenceStats) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(logEventKeyDescriptor, stats.logEventKey);
        encoder.add(eventCountDescriptor, stats.eventCount);
        encoder.add(inferenceDurationStatsDescriptor, stats.inferenceDurationStats);
    }
}
