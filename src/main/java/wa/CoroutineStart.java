/*
 * Enumerates the four coroutine start modes, in declaration order.
 */
package wa;

/** kotlinx CoroutineStart. */
public enum CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
