package app.channel;

import app.util.Result;

/** A call's outcome handed to a pigeon callback: the value or a Failure. */
public final class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }

    /** Completes the callback with value. */
    public static void complete(Object value, Object callback) {
        ((functions.Function1) callback).f(new Result(value));
    }
}
