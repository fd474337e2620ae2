package collections;

/** A double-ended queue (ArrayDeque). */
public class ObjectDeque extends java.util.ArrayDeque<Object> {
}
