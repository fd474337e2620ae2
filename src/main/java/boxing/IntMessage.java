/*
 * A mutable holder for one int, read and written through value.
 */
package boxing;

public final class IntMessage {
    public int value;
}
