package app.camerax.pigeon;

import android.util.Log;

import app.channel.n_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Wraps a pigeon call's outcome as its reply list: the result alone, or code, message and details. */
public final class PigeonReplies {

    public static List wrapResult(Object result) {
        return Collections.singletonList(result);
    }

    public static List wrapError(Throwable throwable) {
        if (throwable instanceof n_2) {
            n_2 error = (n_2) throwable;
            return Arrays.asList(error.a, error.b, error.c);
        }
        return Arrays.asList(throwable.getClass().getSimpleName(), throwable.toString(),
                "Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
    }
}
