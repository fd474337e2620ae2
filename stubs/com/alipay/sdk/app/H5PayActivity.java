// Stand-in for the Alipay SDK's H5PayActivity (its web pay page); only its static field is read.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
    public static int j;
}
