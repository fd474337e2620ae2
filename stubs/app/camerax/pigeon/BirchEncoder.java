// Stand-in for ML Kit's encoder of its Birch event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BirchEncoder extends encoding.EmptyEncoder {
    public static final BirchEncoder INSTANCE = new BirchEncoder();
}
