// Stand-in for ML Kit's encoder of its TypefaceCallback event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class TypefaceCallbackEncoder extends encoding.EmptyEncoder {
    public static final TypefaceCallbackEncoder INSTANCE = new TypefaceCallbackEncoder();
}
