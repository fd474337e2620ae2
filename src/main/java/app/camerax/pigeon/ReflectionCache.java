package app.camerax.pigeon;

import java.lang.reflect.Method;

/**
 * Holds a method that was looked up by reflection.
 */
public abstract class ReflectionCache {
    /**
     * Starts null until some caller assigns it.
     */
    public static Method cachedMethod;
}
