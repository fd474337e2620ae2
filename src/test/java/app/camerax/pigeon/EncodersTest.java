/*
 * Checks the encoder registry in three ways. An InferenceStats bound in a ModuleBuilder encodes to
 * protobuf wire format that UnknownFieldSet parses. A nested value of an unbound type reaches the
 * fallback and fails. Each listed registration-only sink refuses any value with one shared
 * message.
 */
package app.camerax.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.codec.ChainedTypeMatcher0;
import app.codec.RecordEncoderDepth2;

import com.google.protobuf.UnknownFieldSet;

import encoding.EncodeFailure;
import encoding.Sink;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodersTest {

    /**
     * Builds a fresh registry on each call and binds only InferenceStats. It then encodes the
     * value with the encoder found by its exact class, writing into an in-memory stream.
     */
    private static byte[] encode(Object value) throws Exception {
        ModuleBuilder builder = new ModuleBuilder();
        builder.objectEncoders = new HashMap();
        builder.valueEncoders = new HashMap();
        // The fallback serves values with no bound encoder, and here it raises the BitSet message.
        builder.fallbackEncoder = ModuleBuilder.DEFAULT;
        builder.bind(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MultiEncoder context = new MultiEncoder(out, (HashMap) builder.objectEncoders,
                (HashMap) builder.valueEncoders, builder.fallbackEncoder);
        ((Sink) ((HashMap) builder.objectEncoders).get(value.getClass())).encode(value, context);
        return out.toByteArray();
    }

    @Test
    public void inferenceStatsEncodeToProtobufFields() throws Exception {
        InferenceStats nested = new InferenceStats(EventKey.TEXT_DETECTION, 300, null);
        // Field 1 carries the event key as varint 1, field 2 the count, and field 3 the nested
        // stats as a length-delimited message.
        byte[] bytes = encode(new InferenceStats(EventKey.TEXT_DETECTION, 2, nested));

        UnknownFieldSet fields = UnknownFieldSet.parseFrom(bytes);
        assertEquals(Arrays.asList(1L), fields.getField(1).getVarintList());
        assertEquals(Arrays.asList(2L), fields.getField(2).getVarintList());
        UnknownFieldSet inner = UnknownFieldSet.parseFrom(fields.getField(3).getLengthDelimitedList().get(0));
        assertEquals(Arrays.asList(1L), inner.getField(1).getVarintList());
        assertEquals(Arrays.asList(300L), inner.getField(2).getVarintList());
        // The nested stats has a null nested value, so it writes no field 3 and the inner message
        // holds only two fields.
        assertEquals(3, fields.asMap().size());
        assertEquals(2, inner.asMap().size());
    }

    @Test
    public void unregisteredTypeIsRefusedByTheFallback() throws Exception {
        try {
            // The BitSet nested value has no encoder, so the fallback's failure names its class.
            encode(new InferenceStats(null, 1, new BitSet()));
            fail();
        } catch (EncodeFailure e) {
            assertEquals("Couldn't find encoder for type java.util.BitSet", e.getMessage());
        }
    }

    @Test
    public void registrationClassesLoadAndRefuseEveryValue() throws Exception {
        Sink[] sinks = {NoOpEncoder4.INSTANCE, NestedHandler1B.INSTANCE, ThrowingCodecA.INSTANCE,
                DescriptorRegistrarBeta.INSTANCE, ChainedTypeMatcher0.INSTANCE,
                RecordEncoderDepth2.INSTANCE, FiveLevelChainRegistrar.INSTANCE};
        // Every listed sink must throw EncodeFailure with the same unexpected-value message.
        for (Sink sink : sinks) {
            try {
                sink.encode("value", null);
                fail(sink.getClass().getName());
            } catch (EncodeFailure e) {
                assertEquals("Unexpected value: value", e.getMessage());
            }
        }
    }
}
