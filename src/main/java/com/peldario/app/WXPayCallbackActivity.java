/*
 * Receives WeChat payment callbacks and hands control back to MainActivity. It reads the WeChat
 * app id from the payment_handoff preferences and finishes at once when it cannot handle the
 * intent.
 */
package com.peldario.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXPayCallbackActivity extends Activity implements IWXAPIEventHandler {
    public final void handlePayIntent(Intent intent) {
        SharedPreferences prefs = getSharedPreferences("payment_handoff", 0);
        String appId = prefs.getString("wechat_appid", null);
        try {
            // A missing app id, an intent the SDK does not handle, or any exception each just
            // finish the activity.
            if (appId == null || !WXAPIFactory.createWXAPI(this, appId, true).handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        handlePayIntent(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePayIntent(intent);
    }

    @Override
    public final void onReq(BaseReq req) {
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, so an existing
        // MainActivity is brought forward rather than stacked again.
        startActivity(new Intent(this, MainActivity.class).addFlags(603979776));
        finish();
    }
}
