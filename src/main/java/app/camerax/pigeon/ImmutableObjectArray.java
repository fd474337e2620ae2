/*
 * A fixed-size list over the first count slots of an array, which the constructor stores without
 * copying. Indexes start at 0, and getBackingArray hands out that same array.
 */
package app.camerax.pigeon;

import java.util.Objects;


public final class ImmutableObjectArray extends IndexedList {
    /**
     * Shared empty instance: count 0 over a zero-length array.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int count;

    /**
     * count may be less than elements.length, and only slots below count are visible.
     */
    public ImmutableObjectArray(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    // Copies the elements to the start of the given array and returns how many were copied.
    @Override
    public final int copyInto(Object[] destination) {
        Object[] source = this.elements;
        int length = this.count;
        // destination needs at least count slots, or arraycopy throws.
        System.arraycopy(source, 0, destination, 0, length);
        return length;
    }

    @Override
    public final int getEndIndex() {
        return this.count;
    }

    @Override
    public final Object get(int index) {
        // index must be in [0, count). A null slot inside that range throws instead of being
        // returned.
        IndexChecks.checkIndex(index, this.count);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
