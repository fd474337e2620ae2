/*
 * Immutable value naming a Dart entrypoint by bundle path, optional library and function. Because
 * library is left out of equals and hashCode, two entrypoints that differ only by library collide
 * as equal map keys.
 */
package app.messaging;

/**
 * 一个 Dart 函数 Entrypoint：bundle path、可选的 library 与函数名。
 * <p>
 * 相等性只比较 bundle path 与函数名。
 */
public final class DartEntrypoint {
    public final String bundlePath;
    public final String library; // 可能为 null.
    public final String function;

    public DartEntrypoint(String bundlePath, String function) {
        this.bundlePath = bundlePath;
        this.library = null;
        this.function = function;
    }

    public DartEntrypoint(String bundlePath, String library, String function) {
        this.bundlePath = bundlePath;
        this.library = library;
        this.function = function;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DartEntrypoint other = (DartEntrypoint) o;
        // Both compared fields are dereferenced directly, so bundlePath and function must be
        // non-null here.
        return this.bundlePath.equals(other.bundlePath) && this.function.equals(other.function);
    }

    @Override
    public int hashCode() {
        // Uses only the same two fields as equals, keeping hashing consistent with equality.
        return (bundlePath.hashCode() * 31) + function.hashCode();
    }

    @Override
    public String toString() {
        // Library is left out of the text, matching its absence from equality.
        return ("DartEntrypoint( " +
                "bundle path: " + bundlePath + ", " +
                "function: " + function +
                " )");
    }
}
