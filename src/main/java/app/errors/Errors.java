package app.errors;

import encoding.EncodeFailure;

/** The refusal of the registration-only encoders: they encode no value. */
public final class Errors {
    private Errors() {
    }

    public static EncodeFailure unexpected(Object value) {
        return new EncodeFailure("Unexpected value: " + value);
    }

    public static EncodeFailure createException(Object value) {
        return unexpected(value);
    }
}
