/*
 * Wraps an iterator, forwarding hasNext and remove and passing each element from next through the
 * subclass's transform. A null iterator fails in the constructor through getClass.
 */
package app.camerax.pigeon;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {

    public final Iterator delegate;

    public TransformingIterator(Iterator it) {
        it.getClass();
        this.delegate = it;
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
