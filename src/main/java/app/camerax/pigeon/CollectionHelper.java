/*
 * Removes from one collection every element found in another and reports whether anything changed.
 */
package app.camerax.pigeon;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class CollectionHelper {
  public static boolean removeAllFrom(AbstractCollection abstractCollection, Collection collection) {
    // Throws NullPointerException at once when collection is null.
    collection.getClass();
    // Picks the cheaper loop: for a Set of 10 against a target of 3, this branch does 3 contains
    // checks instead of 10 remove calls.
    if ((collection instanceof Set) && collection.size() > abstractCollection.size()) {
      Iterator it = abstractCollection.iterator();
      boolean z = false;
      while (it.hasNext()) {
        if (collection.contains(it.next())) {
          it.remove();
          z = true;
        }
      }
      return z;
    }
    boolean z2 = false;
    for (Object obj : collection) {
      // Each remove takes out at most one matching occurrence per element of collection.
      z2 |= abstractCollection.remove(obj);
    }
    return z2;
  }
}
