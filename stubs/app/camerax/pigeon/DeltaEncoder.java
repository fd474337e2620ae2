// Stand-in for ML Kit's encoder of its Delta event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class DeltaEncoder extends encoding.EmptyEncoder {
    public static final DeltaEncoder INSTANCE = new DeltaEncoder();
}
