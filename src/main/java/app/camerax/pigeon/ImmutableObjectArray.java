package app.camerax.pigeon;

import java.util.Objects;

import app.camerax.pigeon.t_2;
import app.camerax.pigeon.xa_2;

/**
 * Only the first count slots of elements are in use; later slots are ignored.
 */
public final class ImmutableObjectArray extends t_2 {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int count;

    /**
     * Keeps elements without copying, so the caller must not change it afterwards; count must not
     * exceed its length.
     */
    public ImmutableObjectArray(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    // Copies the elements to the start of the given array and returns how many were copied.
    @Override
    public final int c(Object[] destination) {
        Object[] source = this.elements;
        int length = this.count;
        System.arraycopy(source, 0, destination, 0, length);
        return length;
    }

    @Override
    public final int g() {
        return this.count;
    }

    @Override
    public final Object get(int index) {
        xa_2.a(index, this.count);
        Object element = this.elements[index];
        // A null element throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final Object[] k() {
        // Returns the backing array itself, so writes through it change this object.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
