/*
 * Two shared static strings; volatile makes each write visible to every thread at once.
 */
package app.camerax.pigeon;

public abstract class VolatileStrings {
    public volatile static String first;
    public volatile static String second;
}
