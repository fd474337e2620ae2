/*
 * A read-only list whose subclasses supply get and size. Searching, iteration, sublists, equality
 * and hashing are all built on get(i), and every index-based mutator throws
 * UnsupportedOperationException.
 */
package app.camerax.pigeon;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A read-only random-access list (Guava's ImmutableList). */
public abstract class IndexedList<E> extends ObjectArrayCollection implements List, RandomAccess {

    @Override
    public abstract E get(int index);

    @Override
    public int copyInto(Object[] array) {
        // Fills the array from slot 0 and returns the count. The array must hold at least size()
        // slots, or this throws.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public IndexedList<E> subList(int fromIndex, int toIndex) {
        // The range is checked first, so a bad range fails before a view is made. Only the full
        // range 0 to size returns this list itself; any other range returns a view of length
        // elements starting at fromIndex.
        RangeChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new ImmutableSubList<>(this, fromIndex, length);
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // Both iterator() and listIterator() land here, starting at 0.
        return new ListItr(this, index);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        // A linear scan with null-safe equality, so null can be found. It returns -1 when the
        // object is absent, which contains relies on.
        for (int i = 0; i < size(); i++) {
            if (NullSafeEquals.equalsSafe(object, get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        for (int i = size() - 1; i >= 0; i--) {
            if (NullSafeEquals.equalsSafe(object, get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any List of the same size can be equal, whatever its class. The other list is walked
        // with its own iterator, in step with get(i).
        if (!(object instanceof List) || ((List) object).size() != size()) {
            return false;
        }
        Iterator other = ((List) object).iterator();
        for (int i = 0; i < size(); i++) {
            if (!NullSafeEquals.equalsSafe(get(i), other.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the List.hashCode formula. For [1, 2], the hash goes from 1 to 31*1+1 = 32, then
        // to 31*32+2 = 994.
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            Object element = get(i);
            hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }
}
