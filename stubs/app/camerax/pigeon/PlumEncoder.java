// Stand-in for ML Kit's encoder of its Plum event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PlumEncoder extends encoding.EmptyEncoder {
    public static final PlumEncoder INSTANCE = new PlumEncoder();
}
