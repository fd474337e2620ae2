package util;

public final class IntMath {

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The name of an encoder state: 1 CONFIGURED ... 9 RELEASED. */
    public static String stateName(int state) {
        String[] names = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};
        return state >= 1 && state <= names.length ? names[state - 1] : "null";
    }
}
