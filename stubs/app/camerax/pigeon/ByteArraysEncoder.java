// Stand-in for ML Kit's encoder of its ByteArrays event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ByteArraysEncoder extends encoding.EmptyEncoder {
    public static final ByteArraysEncoder INSTANCE = new ByteArraysEncoder();
}
