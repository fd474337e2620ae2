/*
 * Joins a list's elements into one string, one element per line.
 */
package app.camerax.pigeon;

import androidx.fragment.app.ThrowHelpers;
import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

public abstract class ListJoiner {
  /** Joins the elements of the list with newlines. */
  public static String joinLines(AbstractList list) {
    Iterator iterator = list.iterator();
    StringBuilder stringBuilder = new StringBuilder();
    try {
      // An empty list gives an empty string; a list holding "a" and 1 gives "a", a newline, then
      // "1", with no trailing newline.
      if (iterator.hasNext()) {
        Object obj = iterator.next();
        // A null element throws NullPointerException rather than appearing as text.
        Objects.requireNonNull(obj);
        ((Appendable) stringBuilder)
            .append(obj instanceof CharSequence ? (CharSequence) obj : obj.toString());
        while (iterator.hasNext()) {
          ((Appendable) stringBuilder).append((CharSequence) "\n");
          Object obj2 = iterator.next();
          Objects.requireNonNull(obj2);
          ((Appendable) stringBuilder)
              .append(obj2 instanceof CharSequence ? (CharSequence) obj2 : obj2.toString());
        }
      }
    } catch (IOException e) {
      // On IOException the exception is passed to ThrowHelpers.impossible and the method returns null instead of a
      // string.
      ThrowHelpers.impossible(e);
      return null;
    }
    return stringBuilder.toString();
  }
}
