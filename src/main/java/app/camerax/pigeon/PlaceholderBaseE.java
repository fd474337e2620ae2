/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package app.camerax.pigeon;

public abstract class PlaceholderBaseE
{
}
