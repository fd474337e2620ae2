// Stand-in for the Alipay SDK's LogUtils.
package utils;

import android.util.Log;

public final class LogUtils {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void printStack(Throwable error) {
        Log.w("LogUtils", error);
    }
}
