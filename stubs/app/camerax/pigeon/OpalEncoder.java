// Stand-in for ML Kit's encoder of its Opal event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OpalEncoder extends encoding.EmptyEncoder {
    public static final OpalEncoder INSTANCE = new OpalEncoder();
}
