/*
 * Declares an empty abstract class that has no fields or methods of its own.
 */
package app.camerax.pigeon;

public abstract class AbstractEditSource {
}
