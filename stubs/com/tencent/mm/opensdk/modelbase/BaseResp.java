// Stand-in for the WeChat OpenSDK's BaseResp: WeChat's answer (errCode 0 paid, -2 cancelled).
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int type;
    public int errCode;
    public String errStr;
}
