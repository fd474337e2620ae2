/*
 * An abstract class with no members; it holds no state and does nothing.
 */
package app.camerax.pigeon;

public abstract class ReservedStubB {
}
