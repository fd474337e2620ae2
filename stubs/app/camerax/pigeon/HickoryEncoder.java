// Stand-in for ML Kit's encoder of its Hickory event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HickoryEncoder extends encoding.EmptyEncoder {
    public static final HickoryEncoder INSTANCE = new HickoryEncoder();
}
