/*
 * A fixed-size Integer list backed by an int array without copying it; AbstractList rejects add
 * and set.
 */
package app.collections;

import java.util.AbstractList;

/** Kotlin's IntArray.asList: a read-only list view of the array. */
public final class ModeList extends AbstractList<Integer> {
    private final int[] values;

    public ModeList(int[] values) {
        // The array is kept by reference, so later writes to it show through the list.
        this.values = values;
    }

    @Override
    public Integer get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    public boolean contains(int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
