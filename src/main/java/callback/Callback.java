package callback;

import futureutil.Listener;

/** A follow-up callback of a merged owner; kind 7 ignores the outcome. */
public final class Callback implements Listener {
    public final Object owner;
    public final int kind;

    public Callback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
