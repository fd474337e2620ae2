package u;

/** Outlined message builders. */
public final class Errors {
    private Errors() {
    }

    /** concat("a: ", " > b: ", 1, 2) gives "a: 1 > b: 2". */
    public static String concat(String first, String second, int a, int b) {
        return first + a + second + b;
    }

    public static encoding.EncodeFailure failure(Object value) {
        return app.errors.Errors.unexpected(value);
    }
}
