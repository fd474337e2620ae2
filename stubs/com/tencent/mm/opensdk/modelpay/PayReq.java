// Stand-in for the WeChat OpenSDK's PayReq: the order handed to WeChat.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public boolean checkArgs() {
        // Empty fields other than appId pass here, unlike the SDK.
        return appId != null && !appId.isEmpty() && partnerId != null && prepayId != null && packageValue != null
                && nonceStr != null && timeStamp != null && sign != null;
    }
}
