package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import app.config.MetaDataKey;
import app.info.AppMetaInfo;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {

    @Test
    public void helpersAnswerOnMadeInputs() {
        // A manifest meta-data value: the alternate key stands in for a missing main key.
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(MetaDataKey.PRIMARY_ID.metaDataName, "p1");
        metaData.putString(MetaDataKey.SECONDARY_ID_ALT.metaDataName, "s2");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        AppMetaInfo info = AppMetadataReader.readAppInfo(context);
        assertEquals("p1", info.primaryId);
        assertEquals("s2", info.secondaryId);

        // An MP4 box header: the size counts the 8 header bytes, then the four-letter type.
        ByteBuffer box = BufferUtils.wrapWithHeader("ftyp", ByteBuffer.wrap(new byte[12]));
        assertEquals(20, box.getInt());
        byte[] type = new byte[4];
        box.get(type);
        assertEquals("ftyp", new String(type, StandardCharsets.US_ASCII));
        assertEquals(12, box.remaining());

        // A length-delimited field: tag (2 << 3 | 2), varint length 300 = 0xAC 0x02, then the payload.
        ByteBuffer field = FrameEncoder.encodeFrame(new c3.LengthDelimitedField(2, ByteBuffer.wrap(new byte[300])));
        assertEquals(303, field.remaining());
        assertArrayEquals(new byte[] {0x12, (byte) 0xAC, 0x02}, new byte[] {field.get(), field.get(), field.get()});

        // A payment request record carries the next stored sequence number; without a context it
        // falls back to the zeroed "EX" record.
        app.context.ContextHolder holder = app.context.ContextHolder.getInstance();
        app.callback.Callback fallback = RequestSequenceHelper.createRecord();
        assertEquals("EX", fallback.status);
        assertEquals(0, fallback.sequence);
        holder.context = context;
        holder.identifier = "id-1";
        assertEquals(1, RequestSequenceHelper.createRecord().sequence);
        app.callback.Callback record = RequestSequenceHelper.createRecord();
        assertEquals("NP", record.status);
        assertEquals(2, record.sequence);
        assertEquals("id-1", record.payload.text);
        holder.context = null;
        holder.identifier = null;

        assertEquals(16909060, ByteArrays.readBigEndianInt(new byte[] {1, 2, 3, 4}));
        assertArrayEquals(new byte[] {1, 2, 3}, ByteArrays.concat(new byte[] {1}, new byte[0], new byte[] {2, 3}));
    }
}
