/*
 * Walks an IndexedList in both directions with a cursor, reading elements by position but refusing
 * add and set. The list's size is captured once at construction and bounds every move, so later
 * growth or shrinkage of the list is not seen.
 */
package app.camerax.pigeon;

import androidx.fragment.app.ThrowHelpers;
import collections.Checks;
import java.util.ListIterator;

public final class ListItr extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.UnmodifiableIterator implements ListIterator
{
    /**
     * Frozen at construction; hasNext compares against this, not the live list size.
     */
    public final int size;
    /**
     * Cursor sits between elements: next reads at index, previous reads at index minus one.
     */
    public int index;
    public final IndexedList list;

    /**
     * Accepts a start index from 0 to size inclusive; a start equal to size places the cursor
     * after the last element, so only previous can move.
     */
    public ListItr(IndexedList list, int index)
    {
        super(4);
        int size = list.size();
        if (index >= 0 && index <= size)
        {
            this.size = size;
            this.index = index;
            this.list = list;
        }
        else
        {
            // Checks.fail always throws.
            Checks.fail(IndexMessages.describe("index", index, size));
            throw null;
        }
    }

    public final Object getElement(int position)
    {
        return this.list.get(position);
    }

    /**
     * Always throws UnsupportedOperationException, as does set, so the iterator never changes the
     * list.
     */
    @Override
    public final void add(Object element)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext()
    {
        boolean result;
        if (this.index < this.size)
        {
            result = true;
        }
        else
        {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean hasPrevious()
    {
        boolean result;
        if (this.index > 0)
        {
            result = true;
        }
        else
        {
            result = false;
        }

        return result;
    }

    @Override
    public final Object next()
    {
        // Post-increment reads the current slot then advances; at index 0 on a list of three, next
        // returns element 0 and leaves index at 1.
        if (this.hasNext())
        {
            int position = this.index++;
            return this.getElement(position);
        }
        else
        {
            // Past the end the method hands off to ThrowHelpers.noSuchElement() and yields null only if that call
            // returns.
            ThrowHelpers.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex()
    {
        return this.index;
    }

    @Override
    public final Object previous()
    {
        // Pre-decrement moves first then reads; from index 3 on a list of three, previous returns
        // element 2 and leaves index at 2.
        if (this.hasPrevious())
        {
            int position = this.index - 1;
            this.index = position;
            return this.getElement(position);
        }
        else
        {
            ThrowHelpers.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex()
    {
        // At the start, index 0 gives -1, matching the ListIterator convention.
        return this.index - 1;
    }

    @Override
    public final void set(Object element)
    {
        throw new UnsupportedOperationException();
    }
}
