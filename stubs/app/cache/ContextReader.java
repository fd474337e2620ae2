// Stands in for the payment SDK's device-info reader of one kind: the stand-in device has no such info (null).
package app.cache;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextReader implements Callable<Object> {
    public final Context context;
    public final int kind;

    public ContextReader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
