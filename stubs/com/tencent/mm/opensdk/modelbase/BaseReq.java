// Stand-in for the WeChat OpenSDK's BaseReq: a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public class BaseReq {
    public String transaction;

    public boolean checkArgs() {
        return true;
    }
}
