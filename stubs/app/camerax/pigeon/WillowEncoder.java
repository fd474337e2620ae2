// Stand-in for ML Kit's encoder of its Willow event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class WillowEncoder extends encoding.EmptyEncoder {
    public static final WillowEncoder INSTANCE = new WillowEncoder();
}
