package u;

import encoding.EncodeFailure;

/** The refusal of the registration-only encoders (app.errors.Errors.unexpected). */
public final class e0_2 {
    private e0_2() {
    }

    public static EncodeFailure f(Object value) {
        return app.errors.Errors.unexpected(value);
    }
}
