package collections;

/** Base of read-only collections. */
public abstract class ReadOnlyCollection<E> extends java.util.AbstractCollection<E> {
}
