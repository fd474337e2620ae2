// Stand-in for ML Kit's encoder of its Thyme event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ThymeEncoder extends encoding.EmptyEncoder {
    public static final ThymeEncoder INSTANCE = new ThymeEncoder();
}
