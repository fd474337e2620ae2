// Stand-in for the WeChat OpenSDK's Log: passes warnings to Android's log.
package com.tencent.mm.opensdk.utils;

public final class Log {
    private Log() {
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
