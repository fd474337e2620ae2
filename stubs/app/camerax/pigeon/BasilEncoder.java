// Stand-in for ML Kit's encoder of its Basil event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BasilEncoder extends encoding.EmptyEncoder {
    public static final BasilEncoder INSTANCE = new BasilEncoder();
}
