/*
 * Two string helpers: format joins prefix, number and suffix, and stateName maps an encoder state
 * number to its name.
 */
package strings;

public abstract class StringHelpers {
    /** prefix + value + suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The name of an encoder state, 1 to 9. */
    public static String stateName(int state) {
        String[] names = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED",
                "PENDING_RELEASE", "ERROR", "RELEASED"};
        // States are 1-based: stateName(3) gives "PAUSED", while 0 or 10 give the text "null".
        return state >= 1 && state <= names.length ? names[state - 1] : "null";
    }
}
