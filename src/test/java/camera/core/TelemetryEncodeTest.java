/*
 * Encodes a telemetry event through CameraComponent and parses the bytes with protobuf's
 * UnknownFieldSet, so the checks depend only on field numbers and varint values, not on a
 * generated message class.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.camerax.pigeon.ConfigData;
import app.camerax.pigeon.EventType;
import app.camerax.pigeon.ProcessingType;

import com.google.protobuf.UnknownFieldSet;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telemetry.EventBuilder;

@RunWith(RobolectricTestRunner.class)
public class TelemetryEncodeTest {

    @Test
    public void logEventEncodesToProtobufThroughTheRegistry() throws Exception {
        EventBuilder event = new EventBuilder();
        event.eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        event.processingType = ProcessingType.TYPE_THICK;
        // Kind 0 with the event gives the encoder; the event's details object is only read after
        // encoding.
        byte[] bytes = new CameraComponent(event, 0).encodeToBytes();

        // The task's two flags go out false, so the nested ConfigData (tag 1) is empty and left out.
        ConfigData details = (ConfigData) event.details;
        assertFalse(details.enabled);
        assertFalse(details.visible);
        UnknownFieldSet fields = UnknownFieldSet.parseFrom(bytes);
        // Field 2 carries varint 1 and field 3 carries varint 2. The map size of 2 confirms that
        // no other field, tag 1 included, was written.
        assertEquals(Arrays.asList(1L), fields.getField(2).getVarintList());
        assertEquals(Arrays.asList(2L), fields.getField(3).getVarintList());
        assertEquals(2, fields.asMap().size());
    }
}
