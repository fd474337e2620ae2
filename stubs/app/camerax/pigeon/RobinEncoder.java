// Stand-in for ML Kit's encoder of its Robin event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RobinEncoder extends encoding.EmptyEncoder {
    public static final RobinEncoder INSTANCE = new RobinEncoder();
}
