/*
 * Runs one payment on a worker thread. The SDK's payV2 call blocks until the payment flow ends,
 * and its resultStatus is reduced to a known code or "other". The outcome is delivered on the UI
 * thread through PaymentResultTask, while any exception instead posts PaymentErrorTask with code
 * 29. The executor is shut down afterwards whatever the outcome, so it serves only this task.
 */
package plugin;

import android.app.Activity;

import payment.ActivityHolder;

import com.alipay.sdk.app.PayTask;

import resulttasks.PaymentResultTask;

import java.util.concurrent.ExecutorService;

import channel.MethodResult;

import errortasks.PaymentErrorTask;

public final class AlipayTask implements Runnable {
    public final ActivityHolder holder;
    public final String orderInfo;
    public final ExecutorService executor;
    public final boolean showResult;
    public final MethodResult result;

    public AlipayTask(ActivityHolder activityHolder, String str, ExecutorService executorService, boolean z, MethodResult methodResultHandler) {
        this.holder = activityHolder;
        this.orderInfo = str;
        this.executor = executorService;
        this.showResult = z;
        this.result = methodResultHandler;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) this.holder.activity;
        String str = this.orderInfo;
        try {
            String str2;
            Object status = new PayTask(activity).payV2(str, true).get("resultStatus");
            // A missing or non-string status becomes the empty string, which the switch below
            // reports as "other".
            if (status instanceof String) {
                str2 = (String) status;
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = "";
            }
            // Known result codes are passed on as they are; anything else is reported as "other".
            switch (str2) {
                case "4000":
                case "6001":
                case "6002":
                case "8000":
                case "9000":
                    break;
                default:
                    str2 = "other";
                    break;
            }
            activity.runOnUiThread(new PaymentResultTask(this.holder, this.showResult, this.result, str2));
        } catch (Exception e) {
            PaymentErrorTask paymentErrorTask = new PaymentErrorTask(this.holder, 29, this.result);
            activity.runOnUiThread(paymentErrorTask);
        } finally {
            // This runs once the UI task has been posted, not once it has run.
            this.executor.shutdown();
        }
    }
}
