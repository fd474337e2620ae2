/*
 * String and field-property helpers that hand the work to the builder or to ConfigBuilder.
 */
package app.common;

public final class BuildHelpers {
    private BuildHelpers() {
    }

    public static String appendJoined(StringBuilder builder, String first, String second) {
        // Both strings stay appended to the caller's builder, and the return holds everything in
        // it, not just these two.
        return builder.append(first).append(second).toString();
    }

    /** A map holding one field property (ConfigBuilder.entry). */
    public static java.util.HashMap associate(Class type, Object value) {
        return app.codec.ConfigBuilder.entry(type, value);
    }
}
