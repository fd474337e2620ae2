/*
 * Delivers a call's outcome to its sink: a value goes straight to the callback, and an error is
 * first wrapped in a Failure.
 */
package app.channel;

import app.util.Failure;

public abstract class ResponseUtil {
    public static void complete(Object value, ResponseSink sink) {
        sink.callback.f(value);
    }

    public static void fail(Throwable error, ResponseSink sink) {
        sink.callback.f(new Failure(error));
    }
}
