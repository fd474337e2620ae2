package app.channel;

import app.util.Result;

/** A result handed to a callback: b(value, callback) completes the callback with value. */
public final class k1_2 {
    public final Object a;

    public k1_2(Object result) {
        this.a = result;
    }

    public static void b(Object value, Object callback) {
        ((la.l_2) callback).f(new Result(value));
    }
}
