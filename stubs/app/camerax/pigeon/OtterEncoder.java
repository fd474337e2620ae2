// Stand-in for ML Kit's encoder of its Otter event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OtterEncoder extends encoding.EmptyEncoder {
    public static final OtterEncoder INSTANCE = new OtterEncoder();
}
