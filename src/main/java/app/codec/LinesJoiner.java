/*
 * Joins list elements into one string with newline separators and no trailing newline; for
 * example, ["a", 1] gives "a\n1". An empty list gives "". Non-CharSequence elements go through
 * toString.
 */
package app.codec;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

public abstract class LinesJoiner {
    public static String joinLines(AbstractList<?> abstractList) {
        Iterator<?> it = abstractList.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // Null elements throw a NullPointerException instead of appearing as "null".
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) "\n");
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
            return sb.toString();
        } catch (IOException e) {
            androidx.fragment.app.ThrowHelpers.impossible(e);
            return null;
        }
    }
}
