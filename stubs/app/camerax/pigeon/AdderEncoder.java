// Stand-in for ML Kit's encoder of its Adder event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AdderEncoder extends encoding.EmptyEncoder {
    public static final AdderEncoder INSTANCE = new AdderEncoder();
}
