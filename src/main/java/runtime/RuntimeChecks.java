/*
 * Two static checks: areEqual treats two nulls as equal and otherwise defers to first.equals,
 * while throwUninitialized always throws IllegalStateException naming the property.
 */
package runtime;

/** Kotlin's Intrinsics: areEqual and the lateinit error. */
public abstract class RuntimeChecks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
