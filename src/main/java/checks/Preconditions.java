/*
 * Argument checks; checkNotEmpty returns a non-empty string unchanged and otherwise throws
 * IllegalArgumentException, with a null message shown as "null".
 */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static String checkNotEmpty(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
