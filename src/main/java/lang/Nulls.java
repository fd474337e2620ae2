/*
 * Throws IllegalStateException naming a lateinit property read before it was assigned.
 */
package lang;

/** Outlined lateinit failure. */
public final class Nulls {
    public static void uninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
