/*
 * Base for a read-only collection. Every mutator throws UnsupportedOperationException, while
 * subclasses supply size, iteration and copyInto, which fills a given array. toArray reuses the
 * caller's array when it is large enough. Otherwise it copies a slice of getBackingArray when one
 * exists, or allocates a new array of the caller's runtime type and fills it through copyInto.
 */
package app.camerax.pigeon;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ObjectArrayCollection extends AbstractCollection implements Serializable {
    /**
     * Passed by toArray(). An empty collection gets this shared array back; a non-empty one gets a
     * new Object[] of its size.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into the given array. toArray ignores the returned int.
     */
    public abstract int copyInto(Object[] array);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Called only when getBackingArray is non-null. It is the exclusive end of the slice, so end
     * minus start must equal size().
     */
    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means no backing array, which forces the allocate-and-copyInto path in toArray.
     */
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // Built from this collection's iterator and size(), so subclasses only need those two
        // methods.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException on a null array before size() is read.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length >= size) {
            if (length > size) {
                // Marks the end of the elements. For example, with size 3 and length 5, copyInto
                // fills slots 0 to 2, slot 3 becomes null and slot 4 is left as it was.
                array[size] = null;
            }
        } else {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // The copy keeps the caller's array type; start and end come from the subclass.
                return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), array.getClass());
            }
            if (length != 0) {
                // Truncating to length 0 first means the next copyOf does not carry over the
                // caller's old contents. For example, length 2 and size 5 gives five nulls of the
                // same component type.
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        }
        copyInto(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }
}
