package errors;

import encoding.EncodeFailure;

/** The refusal of the registration-only encoders, under the names these callers use. */
public final class Errors {
    private Errors() {
    }

    public static EncodeFailure unexpected(Object value) {
        return app.errors.Errors.unexpected(value);
    }

    public static EncodeFailure unexpectedValue(Object value) {
        return app.errors.Errors.unexpected(value);
    }
}
