/*
 * Empty abstract class that declares no fields or methods at all.
 */
package app.camerax.pigeon;

public abstract class PlaceholderPhi {}
