// Stand-in for ML Kit's encoder of its Gazelle event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GazelleEncoder extends encoding.EmptyEncoder {
    public static final GazelleEncoder INSTANCE = new GazelleEncoder();
}
