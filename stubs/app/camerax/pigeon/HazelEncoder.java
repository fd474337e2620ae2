// Stand-in for ML Kit's encoder of its Hazel event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HazelEncoder extends encoding.EmptyEncoder {
    public static final HazelEncoder INSTANCE = new HazelEncoder();
}
