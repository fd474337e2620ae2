// Stand-in for ML Kit's encoder of its Swan event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SwanEncoder extends encoding.EmptyEncoder {
    public static final SwanEncoder INSTANCE = new SwanEncoder();
}
