package y9;

/** Base of read-only collections. */
public abstract class c_2<E> extends java.util.AbstractCollection<E> {
}
