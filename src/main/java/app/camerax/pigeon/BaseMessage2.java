/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.camerax.pigeon;

public abstract class BaseMessage2 {}
