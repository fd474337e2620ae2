// Stand-in for ML Kit's encoder of its Hemlock event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HemlockEncoder extends encoding.EmptyEncoder {
    public static final HemlockEncoder INSTANCE = new HemlockEncoder();
}
