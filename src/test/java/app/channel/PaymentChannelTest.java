/*
 * Calls the "payment" method channel through MainActivity's engine and checks the codes answered
 * for wechat, alipay and refused methods, and how WXPayCallbackActivity returns. call invokes a
 * method with a fresh Reply, which keeps the answer code or "success" together with the value.
 * awaitAnswer pumps the main looper until an alipay answer arrives. Static fields on WXAPIFactory
 * and PayTask set whether WeChat counts as installed, capture the last request sent and set the
 * status alipay reports. They are reset after each test so that no state carries over.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import channel.MethodResult;

import com.alipay.sdk.app.PayTask;
import com.peldario.app.MainActivity;
import com.peldario.app.WXPayCallbackActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentChannelTest {

    /** The Dart side's view of one reply. */
    static final class Reply implements MethodResult {
        /**
         * answer is written last in success and error. A thread that sees it non-null through this
         * volatile field therefore also sees value.
         */
        volatile String answer;
        Object value;

        @Override
        public void success(Object result) {
            value = result;
            answer = "success";
        }

        @Override
        public void error(String code, String message, Object details) {
            value = message;
            answer = code;
        }

        @Override
        public void notImplemented() {
            // value stays null here, so only answer tells this case apart.
            answer = "notImplemented";
        }
    }

    private MainActivity activity;
    private FlutterEngine engine;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.getFlutterEngine();
    }

    @After
    public void resetStandIns() {
        WXAPIFactory.installed = false;
        WXAPIFactory.lastSentReq = null;
        PayTask.resultStatus = "6001";
    }

    private Reply call(String method, Map args) {
        Reply reply = new Reply();
        // Synchronous refusals have already filled the Reply when invokeMethod returns, which is
        // why most tests read answer at once.
        engine.invokeMethod("payment", method, args, reply);
        return reply;
    }

    private static Map<String, Object> payParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "wx123");
        params.put("partnerid", "p1");
        params.put("prepayid", "pre1");
        params.put("package", "Sign=WXPay");
        params.put("noncestr", "n1");
        // timestamp goes in as an int, and the sent PayReq carries it as the string "12345".
        params.put("timestamp", 12345);
        params.put("sign", "s1");
        return params;
    }

    private static void awaitAnswer(Reply reply) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each
        // round so an answer posted there is delivered. On timeout it returns with answer still
        // null, and the caller's assert fails.
        for (int i = 0; i < 500 && reply.answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wechatHandOffIsNotLaunchedWithoutWeChat() {
        // installed is false here, so the call is refused before any request is sent.
        Reply reply = call("wechat", Collections.singletonMap("payParams", payParams()));
        assertEquals("PAYMENT_NOT_LAUNCHED", reply.answer);
        assertNull(WXAPIFactory.lastSentReq);
    }

    @Test
    public void wechatHandOffNeedsEveryParameterAndStoresTheAppId() {
        WXAPIFactory.installed = true;
        Map<String, Object> params = payParams();
        // Without sign the parameters are incomplete. A call with no payParams at all is refused
        // the same way.
        params.remove("sign");
        assertEquals("PAYMENT_NOT_LAUNCHED", call("wechat", Collections.singletonMap("payParams", params)).answer);
        assertNull(WXAPIFactory.lastSentReq);
        assertEquals("PAYMENT_NOT_LAUNCHED", call("wechat", Collections.emptyMap()).answer);

        assertEquals("success", call("wechat", Collections.singletonMap("payParams", payParams())).answer);
        PayReq sent = (PayReq) WXAPIFactory.lastSentReq;
        assertEquals("pre1", sent.prepayId);
        assertEquals("12345", sent.timeStamp);
        // On success the app id is stored under payment_handoff / wechat_appid, where the return
        // activity can read it.
        assertEquals("wx123", activity.getSharedPreferences("payment_handoff", 0).getString("wechat_appid", null));
    }

    @Test
    public void alipayAnswersTheStatusAndRefusesASecondCallWhileOneRuns() throws Exception {
        // While the first alipay call runs, a second alipay call and even a wechat call are
        // answered PAYMENT_BUSY at once. Only one payment runs at a time across both methods.
        Reply first = call("alipay", Collections.singletonMap("orderStr", "order=1"));
        assertEquals("PAYMENT_BUSY", call("alipay", Collections.singletonMap("orderStr", "order=2")).answer);
        assertEquals("PAYMENT_BUSY", call("wechat", Collections.singletonMap("payParams", payParams())).answer);
        awaitAnswer(first);
        assertEquals("success", first.answer);
        // The reply value is PayTask's result status, 6001 unless a test sets another.
        assertEquals("6001", first.value);

        PayTask.resultStatus = "1234";
        Reply unknown = call("alipay", Collections.singletonMap("orderStr", "order=3"));
        awaitAnswer(unknown);
        // A status the channel does not know, 1234 here, is answered as "other".
        assertEquals("other", unknown.value);
    }

    @Test
    public void weChatReturnHandsBackToMainActivity() {
        // Started without a WeChat response in its intent, the callback activity finishes right
        // away.
        assertTrue(Robolectric.buildActivity(WXPayCallbackActivity.class).setup().get().isFinishing());

        // commit writes the app id synchronously, so it is stored before the callback activity is
        // built.
        activity.getSharedPreferences("payment_handoff", 0).edit().putString("wechat_appid", "wx123").commit();
        Intent back = new Intent(activity, WXPayCallbackActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", -2);
        WXPayCallbackActivity callback = Robolectric.buildActivity(WXPayCallbackActivity.class, back).setup().get();
        Intent started = shadowOf(callback).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP together with SINGLE_TOP brings the existing MainActivity to the front instead
        // of stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
        assertTrue(callback.isFinishing());
    }

    @Test
    public void refusedCalls() {
        // A blank order string counts as missing. alipay_s3_qa is refused as not authorized, and
        // unionpay is not implemented.
        assertEquals("PAYMENT_NOT_LAUNCHED", call("alipay", Collections.singletonMap("orderStr", "  ")).answer);
        assertEquals("PAYMENT_NOT_LAUNCHED", call("alipay", Collections.emptyMap()).answer);
        assertEquals("PAYMENT_NOT_AUTHORIZED", call("alipay_s3_qa", Collections.singletonMap("orderStr", "order=1")).answer);
        assertEquals("notImplemented", call("unionpay", Collections.emptyMap()).answer);
    }
}
