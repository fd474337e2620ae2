package common;

import android.os.Build;

/** The Android API level the crypto code runs on. */
public final class SdkInfo {
    public static final int version = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
