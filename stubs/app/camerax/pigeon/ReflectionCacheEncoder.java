// Stand-in for ML Kit's encoder of its ReflectionCache event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ReflectionCacheEncoder extends encoding.EmptyEncoder {
    public static final ReflectionCacheEncoder INSTANCE = new ReflectionCacheEncoder();
}
