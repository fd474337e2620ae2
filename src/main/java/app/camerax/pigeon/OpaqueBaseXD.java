/*
 * Declares an empty abstract base class that has no members.
 */
package app.camerax.pigeon;

public abstract class OpaqueBaseXD {
}
