// Stand-in for ML Kit's encoder of its ClassProviderMap event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ClassProviderMapEncoder extends encoding.EmptyEncoder {
    public static final ClassProviderMapEncoder INSTANCE = new ClassProviderMapEncoder();
}
