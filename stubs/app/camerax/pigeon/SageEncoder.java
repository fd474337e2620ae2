// Stand-in for ML Kit's encoder of its Sage event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SageEncoder extends encoding.EmptyEncoder {
    public static final SageEncoder INSTANCE = new SageEncoder();
}
