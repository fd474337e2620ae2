/*
 * Builds a message by replacing each %s in the template with the next argument. It first converts
 * every argument to a string in place, so a failing toString becomes a marker text instead of an
 * exception. Arguments left over are appended in square brackets, and %s markers left over stay as
 * written. For example, ("x%s", 1, 2, 3) gives "x1 [2, 3]", and ("a%sb%s", 1) gives "a1b%s".
 */
package app.camerax.pigeon;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        int length;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            // A null array or a null template throws NullPointerException, at args.length or at
            // template.length().
            Object obj = args[argIndex];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // Built from the class name and identity hash so that it does not call the
                    // toString that just failed.
                    String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            // Overwrites the caller's array with strings, so the caller sees its arguments
            // replaced after the call.
            args[argIndex] = text;
            argIndex++;
        }
        // Capacity guess of 16 characters per argument plus the template length; StringBuilder
        // grows if the guess is short.
        StringBuilder sb = new StringBuilder((length * 16) + template.length());
        int nextArg = 0;
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (nextArg >= argCount) {
                break;
            }
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, templateStart, indexOf);
            sb.append(args[nextArg]);
            nextArg++;
            // The next search starts after the two characters of the marker.
            templateStart = indexOf + 2;
        }
        sb.append(template, templateStart, template.length());
        // nextArg is below argCount only when the template ran out of %s markers before the
        // arguments ran out.
        if (nextArg < argCount) {
            sb.append(" [");
            sb.append(args[nextArg]);
            for (int rest = nextArg + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
