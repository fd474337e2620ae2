package app.channel;

import app.util.Result;

/** A call's outcome handed to a pigeon callback: the value or a Failure. */
public final class k1_2 {
    public final Object a;

    public k1_2(Object value) {
        this.a = value;
    }

    /** Completes the callback with value. */
    public static void b(Object value, Object callback) {
        ((functions.Function1) callback).f(new Result(value));
    }
}
