// Stand-in for ML Kit's encoder of its Emerald event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class EmeraldEncoder extends encoding.EmptyEncoder {
    public static final EmeraldEncoder INSTANCE = new EmeraldEncoder();
}
