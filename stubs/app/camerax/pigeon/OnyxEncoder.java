// Stand-in for ML Kit's encoder of its Onyx event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OnyxEncoder extends encoding.EmptyEncoder {
    public static final OnyxEncoder INSTANCE = new OnyxEncoder();
}
