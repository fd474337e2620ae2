/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.camerax.pigeon;

public abstract class OpaqueBase {
}
