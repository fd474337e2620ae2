// Stand-in for ML Kit's encoder of its Osprey event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OspreyEncoder extends encoding.EmptyEncoder {
    public static final OspreyEncoder INSTANCE = new OspreyEncoder();
}
