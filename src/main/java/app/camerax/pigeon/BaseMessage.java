/*
 * Empty abstract base type that declares no fields, methods or constructors.
 */
package app.camerax.pigeon;

public abstract class BaseMessage {}
