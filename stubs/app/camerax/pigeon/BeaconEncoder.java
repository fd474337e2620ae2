// Stand-in for ML Kit's encoder of its Beacon event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BeaconEncoder extends encoding.EmptyEncoder {
    public static final BeaconEncoder INSTANCE = new BeaconEncoder();
}
