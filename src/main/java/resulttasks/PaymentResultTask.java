package resulttasks;

import channel.MethodResult;

import payment.ActivityHolder;

/** Runs on the UI thread once Alipay answered: frees the handler and answers the status. */
public final class PaymentResultTask implements Runnable {
    public final ActivityHolder holder;
    public final boolean showResult;
    public final MethodResult result;
    public final String status;

    public PaymentResultTask(ActivityHolder holder, boolean showResult, MethodResult result, String status) {
        this.holder = holder;
        this.showResult = showResult;
        this.result = result;
        this.status = status;
    }

    @Override
    public final void run() {
        this.holder.busy = false;
        this.result.success(this.status);
    }
}
