// Stand-in for ML Kit's encoder of its Lemon event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LemonEncoder extends encoding.EmptyEncoder {
    public static final LemonEncoder INSTANCE = new LemonEncoder();
}
