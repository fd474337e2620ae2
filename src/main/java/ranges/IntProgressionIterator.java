/*
 * Yields first, first+step and so on up to last; hasNext reads the flag c, and nextInt clears it
 * at last or advances next.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over an int progression; c tells whether another value follows. */
public final class IntProgressionIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    public boolean c;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        // Empty when the step points away from last, e.g. first 5, last 1, step 1.
        this.c = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    public int nextInt() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            c = false;
        } else {
            // Not stepping past last keeps next from wrapping when last is Integer.MAX_VALUE;
            // first 1, last 5, step 2 gives 1, 3, 5.
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
