// Stand-in for ML Kit's encoder of its Comet event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CometEncoder extends encoding.EmptyEncoder {
    public static final CometEncoder INSTANCE = new CometEncoder();
}
