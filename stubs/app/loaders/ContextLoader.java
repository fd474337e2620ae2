// Stands in for the payment SDK's device-info loader of one kind for a request: the stand-in device has no such info (null).
package app.loaders;

import android.content.Context;

import app.request.RequestOptions;

import java.util.concurrent.Callable;

public final class ContextLoader implements Callable<Object> {
    public final Context context;
    public final int kind;
    public final RequestOptions request;

    public ContextLoader(Context context, int kind, RequestOptions request) {
        this.context = context;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() {
        return null;
    }
}
