package errortasks;

import channel.MethodResult;

import payment.ActivityHolder;

/**
 * Runs on the UI thread when a hand-off failed: frees the handler and answers the error that
 * code names (29: the payment was not launched).
 */
public final class PaymentErrorTask implements Runnable {
    public final ActivityHolder holder;
    public final int code;
    public final MethodResult result;

    public PaymentErrorTask(ActivityHolder holder, int code, MethodResult result) {
        this.holder = holder;
        this.code = code;
        this.result = result;
    }

    @Override
    public final void run() {
        this.holder.busy = false;
        this.result.error("PAYMENT_NOT_LAUNCHED", "Recover original order", null);
    }
}
