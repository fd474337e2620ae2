// Stand-in for ML Kit's encoder of its Linden event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LindenEncoder extends encoding.EmptyEncoder {
    public static final LindenEncoder INSTANCE = new LindenEncoder();
}
