/*
 * Gives set-valued collections the java.util.Set rules for equals and hashCode.
 */
package app.camerax.pigeon;

import java.util.Set;

public abstract class AbstractSetView extends ObjectArrayCollection implements Set {
  public transient IndexedList cachedView;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Set) {
      Set set = (Set) obj;
      try {
        // Equal sizes plus containsAll means equal; if the other set's elements make a lookup
        // throw NullPointerException or ClassCastException, the result is false rather than an
        // error.
        if (size() == set.size()) {
          return containsAll(set);
        }
        return false;
      } catch (NullPointerException | ClassCastException unused) {
        return false;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Sums element hashes, with null counting 0, so this matches any other Set holding the same
    // elements.
    int i = 0;
    for (Object obj : this) {
      i += obj != null ? obj.hashCode() : 0;
    }
    return i;
  }
}
