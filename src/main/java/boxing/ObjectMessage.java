/*
 * A mutable holder for one object reference, kept in its value field.
 */
package boxing;

public final class ObjectMessage {
    public Object value;
}
