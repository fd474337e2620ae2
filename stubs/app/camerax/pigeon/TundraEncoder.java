// Stand-in for ML Kit's encoder of its Tundra event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class TundraEncoder extends encoding.EmptyEncoder {
    public static final TundraEncoder INSTANCE = new TundraEncoder();
}
