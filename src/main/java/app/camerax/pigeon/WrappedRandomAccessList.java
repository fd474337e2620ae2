/*
 * Behaves exactly like WrappedList but carries the RandomAccess marker, for backing lists that
 * offer fast indexed access.
 */
package app.camerax.pigeon;

import java.util.List;
import java.util.RandomAccess;

/** A WrappedList over a random-access list. */
public final class WrappedRandomAccessList extends WrappedList implements RandomAccess {
    public WrappedRandomAccessList(ArrayListMultimap multimap, Object key, List delegate, WrappedList ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
