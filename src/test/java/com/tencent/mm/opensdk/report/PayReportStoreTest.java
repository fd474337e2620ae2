package com.tencent.mm.opensdk.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.config.a_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayReportStoreTest {

    private static i_2.b resolve(Context context) throws InterruptedException {
        i_2.b[] found = new i_2.b[1];
        CountDownLatch done = new CountDownLatch(1);
        i_2.a(context, "wx_pay_report", record -> {
            found[0] = record;
            done.countDown();
        });
        done.await(5, TimeUnit.SECONDS);
        return found[0];
    }

    @Test
    public void pendingReportIsKeptThenDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        i_2.a(context, "wx_pay_report", "stale", now - 600001, "p0");
        i_2.a(context, "wx_pay_report", "pre1", now, "p1");
        i_2.b kept = resolve(context);
        assertEquals("pre1", kept.J);
        assertEquals("p1", kept.partnerId);
        assertEquals(now, kept.aq);

        i_2.a(context, "wx_pay_report", "pre1");
        assertNull(resolve(context).J);
    }

    @Test
    public void staleAndSurplusEntriesArePruned() throws Exception {
        org.json.JSONObject pending = new org.json.JSONObject();
        for (int i = 0; i < 10; i++) {
            pending.put("k" + i, new org.json.JSONObject().put("w", 1_000_000L - i));
        }
        i_2.a(pending);
        assertEquals(8, pending.length());
        assertNull(pending.optJSONObject("k9"));
        pending.put("old", new org.json.JSONObject().put("w", 399_999L));
        assertTrue(i_2.b(pending, 1_000_000L));
        assertEquals(8, pending.length());
    }

    @Test
    public void securityConfigIsStoredEncryptedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        a_2.a(context, "vkeyid_settings", "deviceId", "abc-123");
        String stored = context.getSharedPreferences("vkeyid_settings", 0).getString("deviceId", null);
        assertNotEquals("abc-123", stored);
        assertEquals("abc-123", a_2.a(context, "vkeyid_settings", "deviceId"));
        assertNull(a_2.a(context, "vkeyid_settings", "missing"));
    }
}
