// Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt here): never pays. payV2
// answers resultStatus 6001 (the user cancelled); only code among the tests may set another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static String resultStatus = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        answer.put("result", "");
        answer.put("memo", "6001".equals(resultStatus) ? "cancelled" : "");
        return answer;
    }
}
