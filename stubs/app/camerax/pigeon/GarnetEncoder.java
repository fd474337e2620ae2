// Stand-in for ML Kit's encoder of its Garnet event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GarnetEncoder extends encoding.EmptyEncoder {
    public static final GarnetEncoder INSTANCE = new GarnetEncoder();
}
