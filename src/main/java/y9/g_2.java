package y9;

/** A double-ended queue (ArrayDeque). */
public class g_2<E> extends java.util.ArrayDeque<E> {
}
