// Stand-in for the WeChat OpenSDK's WXAPIFactory. WeChat is reported as not installed, so no order is
// ever handed on; only code among the tests may set `installed`, and then sendReq merely records the
// request. handleIntent reads the extras WeChat's return intent carries ("_wxapi_command_type",
// "_wxapi_baseresp_errcode") and delivers them as a request or a response.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    public static boolean installed;
    public static BaseReq lastSentReq;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(appId);
    }

    private static final class Api implements IWXAPI {
        private String appId;

        Api(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean isWXAppInstalled() {
            return installed;
        }

        @Override
        public boolean registerApp(String appId) {
            if (!installed) {
                return false;
            }
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!installed || req == null || !req.checkArgs()) {
                return false;
            }
            lastSentReq = req;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || appId == null || !intent.hasExtra("_wxapi_command_type")) {
                return false;
            }
            int type = intent.getIntExtra("_wxapi_command_type", 0);
            if (intent.hasExtra("_wxapi_baseresp_errcode")) {
                BaseResp resp = new BaseResp();
                resp.type = type;
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra("_wxapi_baseresp_errstr");
                handler.onResp(resp);
            } else {
                handler.onReq(new BaseReq());
            }
            return true;
        }
    }
}
