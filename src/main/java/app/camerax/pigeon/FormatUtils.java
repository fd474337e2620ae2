/*
 * Builds a message by putting arguments into each "%s" of a template, and keeps going when an
 * argument's toString throws. lenientFormat first turns every argument into a string and writes it
 * back into args. It then scans the template left to right, and any arguments left over go at the
 * end. isNullOrEmpty is a separate null-or-empty test.
 */
package app.camerax.pigeon;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FormatUtils {
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        int i = 0;
        int argCount;
        // Replace every argument by its string form first.
        while (true) {
            argCount = args.length;
            if (i >= argCount) {
                break;
            }
            Object arg = args[i];
            String text;
            // A null argument becomes the text "null".
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = m.g0_2.m(arg.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    text = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            // The string is written back into args, so an array the caller passed in holds strings
            // afterward.
            args[i] = text;
            i++;
        }
        int templateLength = template.length();
        // The capacity is a guess of template length plus 16 per argument: a 10-character template
        // with 3 arguments starts at 58.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int start = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            // Each pass uses one "%s" and one argument. The loop stops when arguments run out or
            // no placeholder remains, and any extra placeholders stay as literal text.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < total) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
