/*
 * Prefixes a message with a short name of its source in brackets; for example, an ArrayList
 * instance with "hi" gives "[ArrayList] hi".
 */
package app.codec;

import app.util.Strings;

public abstract class LogFormat {
    public static final String formatLogMessage(Object source, String message) {
        String simpleName;
        if (source instanceof String) {
            simpleName = (String) source;
        } else {
            // A null source throws here. A Class source uses its own name, not its runtime class,
            // and splitting on literal dots keeps only the last segment.
            String name = source.getClass().getName();
            String[] split = (source instanceof Class ? ((Class) source).getName() : name).split("\\.");
            simpleName = split.length == 0 ? "" : split[split.length - 1];
        }
        return Strings.concat("[", simpleName, "] ", message);
    }
}
