/*
 * A stateless class with one shared instance kept in the static field a.
 */
package ba;

/** kotlin.coroutines.EmptyCoroutineContext. */
public final class EmptyCoroutineContext {
    public static final EmptyCoroutineContext a = new EmptyCoroutineContext();
}
