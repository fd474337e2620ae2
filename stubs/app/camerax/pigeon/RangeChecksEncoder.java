// Stand-in for ML Kit's encoder of its RangeChecks event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RangeChecksEncoder extends encoding.EmptyEncoder {
    public static final RangeChecksEncoder INSTANCE = new RangeChecksEncoder();
}
